package com.cs.sg.spear.core;

import static org.junit.Assert.assertEquals;

import com.cs.sg.spear.SpearTestSupport;

import java.util.Arrays;
import org.junit.Test;

/**
 * The run of SpearRunTest with a non-fatal error but DATA-WRITERS ON-ERROR="stop", on one worker:
 * the run stops at row 3.
 */
public class OnErrorStopRunTest {

	@Test
	public void onErrorStopStopsTheRunAtTheFirstFailedRow() throws Exception {
		SpearRunTest.createTables("spearStop");
		String config = SpearRunTest.config("spearStop", "RETRY", 1).replace("ON-ERROR=\"continue\"", "ON-ERROR=\"stop\"");

		assertEquals(1, Spear.run(SpearTestSupport.configFile(config)));
		assertEquals(Arrays.asList("1", "2"), SpearTestSupport.rows("spearStop", "SELECT ID FROM OUT_A ORDER BY ID"));
	}
}
