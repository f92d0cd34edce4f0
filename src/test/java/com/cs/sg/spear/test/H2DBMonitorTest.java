/*
 * Checks that H2DBMonitor prints a NAME==>count line for each table added to it, by capturing
 * System.out while it prints.
 */
package com.cs.sg.spear.test;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import org.junit.Test;

/**
 * H2DBMonitor on the in-memory database spear.
 */
public class H2DBMonitorTest {

	@Test
	public void printsTheCountOfEveryAddedTable() throws Exception {
		// Must run before the tables are created here, because its open connection keeps the
		// in-memory database alive.
		H2DBMonitor.initConnection();
		// the monitor's open connection keeps the database, created for its user "" (none given)
		try (Connection con = DriverManager.getConnection("jdbc:h2:mem:spear"); Statement stmt = con.createStatement()) {
			stmt.execute("CREATE TABLE ORDERS (ID INT)");
			stmt.execute("INSERT INTO ORDERS VALUES (1), (2), (3)");
			stmt.execute("CREATE TABLE FILLS (ID INT)");
		}
		H2DBMonitor.addTable("ORDERS");
		H2DBMonitor.addTable("FILLS");

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The second argument turns on auto-flush, so the printed lines are in the buffer when
		// they are read.
		System.setOut(new PrintStream(printed, true));
		try {
			H2DBMonitor.printRecordCount();
		} finally {
			// Restoring in finally puts the console back even if printing throws.
			System.setOut(out);
		}
		String text = printed.toString();
		// ORDERS holds three rows and FILLS none, so a count of 0 is printed for an empty table
		// too.
		assertTrue(text, text.contains("ORDERS==>3"));
		assertTrue(text, text.contains("FILLS==>0"));
	}
}
