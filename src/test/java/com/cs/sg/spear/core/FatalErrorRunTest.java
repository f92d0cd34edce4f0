package com.cs.sg.spear.core;

import static org.junit.Assert.assertEquals;

import com.cs.sg.spear.SpearTestSupport;

import java.util.Arrays;
import org.junit.Test;

/**
 * The run of SpearRunTest with the failing row's vendor code configured FATAL, on one worker: the run
 * stops at row 3, so row 4 is never processed.
 */
public class FatalErrorRunTest {

	@Test
	public void aWriterErrorConfiguredFatalStopsTheRunWithExitCode1() throws Exception {
		SpearRunTest.createTables("spearFatal");

		assertEquals(1, Spear.run(SpearTestSupport.configFile(SpearRunTest.config("spearFatal", "FATAL", 1))));
		assertEquals(Arrays.asList("1", "2"), SpearTestSupport.rows("spearFatal", "SELECT ID FROM OUT_A ORDER BY ID"));
	}
}
