package com.cs.sg.spear.core;

import static org.junit.Assert.assertEquals;

import com.cs.sg.spear.SpearTestSupport;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * One Spear run through Spear.run on an H2 in-memory database: the DB extractor over four driver
 * rows, TestDataTransformer with its srcSysId lookup on an uncached DB data provider, and two DB
 * writers where b DEPENDS on a. OUT_B refers to OUT_A, so b only succeeds after a, and driver row 3
 * breaks OUT_B's CHECK (H2 vendor code 23513), which the EXCEPTION-HANDLER section classifies.
 */
public class SpearRunTest {

	static final List<String> GOOD_ROWS = Arrays.asList("1|10", "2|20", "4|40");

	/** Creates the driver, lookup and output tables on the database db. */
	static void createTables(String db) throws SQLException {
		SpearTestSupport.sql(db, "CREATE TABLE DRIVER (ID INT PRIMARY KEY, QTY INT)",
				"INSERT INTO DRIVER VALUES (1, 10), (2, 20), (3, -30), (4, 40)",
				"CREATE TABLE SRC_SYS (ID INT PRIMARY KEY, SRC_SYS_ID VARCHAR(10))",
				"INSERT INTO SRC_SYS VALUES (1, 'S1'), (2, 'S2'), (3, 'S3'), (4, 'S4')",
				"CREATE TABLE OUT_A (ID INT PRIMARY KEY, QTY INT)",
				"CREATE TABLE OUT_B (ID INT PRIMARY KEY REFERENCES OUT_A (ID), QTY INT CHECK (QTY > 0))");
	}

	/** The run's SPEAR-CONFIG; the CHECK violation's vendor code gets the ERROR TYPE errorType; threads workers run it. */
	static String config(String db, String errorType, int threads) {
		return "<SPEAR-CONFIG><MODULE><NAME>run</NAME><PROCESS-ID>R1</PROCESS-ID></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"driver\"><PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"SELECT ID, QTY FROM DRIVER ORDER BY ID\"/></DATA-EXTRACTOR>"
				+ "<DATA-TRANSFORMER NAME=\"t\" CLASS=\"com.cs.sg.spear.test.TestDataTransformer\" POOL-SIZE=\"2\" THREAD-COUNT=\"" + threads + "\"/>"
				+ "<DATA-WRITERS ON-ERROR=\"continue\" THREAD-COUNT=\"1\">"
				+ "<WRITER NAME=\"b\" TYPE=\"DB\" DEPENDS=\"a\"><PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"INSERT INTO OUT_B (ID, QTY) VALUES (${driver.ID}, ${driver.QTY})\"/></WRITER>"
				+ "<WRITER NAME=\"a\" TYPE=\"DB\"><PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"INSERT INTO OUT_A (ID, QTY) VALUES (${driver.ID}, ${driver.QTY})\"/></WRITER>"
				+ "</DATA-WRITERS><RESOURCES>" + SpearTestSupport.dbResource("db", db) + "</RESOURCES>"
				+ "<DATA-PROVIDERS><DATA-PROVIDER NAME=\"srcSys\" TYPE=\"DB\"><PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"SELECT SRC_SYS_ID FROM SRC_SYS WHERE ID = ${driver.ID}\"/></DATA-PROVIDER></DATA-PROVIDERS>"
				+ "<DATA-LOOKUP><LOOKUP NAME=\"srcSysId\" DATA-PROVIDER=\"srcSys\"/></DATA-LOOKUP>"
				+ "<EXCEPTION-HANDLER><HANDLER NAME=\"db\" CLASS=\"com.cs.sg.spear.core.exception.SybaseDBExceptionHandler\"/>"
				+ "<HANDLE EXCEPTION=\"java.sql.SQLException\" HANDLER=\"db\"><ERROR CODE=\"23513\" TYPE=\"" + errorType
				+ "\" VALUE=\"check\"/></HANDLE></EXCEPTION-HANDLER></SPEAR-CONFIG>";
	}

	@Test
	public void goodRowsAreWrittenByBothWritersAndTheFailingRowIsRolledBack() throws Exception {
		createTables("spearRun");
		SpearTestSupport.sql("spearRun", "SET QUERY_STATISTICS TRUE");

		assertEquals(0, Spear.run(SpearTestSupport.configFile(config("spearRun", "RETRY", 2))));
		assertEquals(GOOD_ROWS, SpearTestSupport.rows("spearRun", "SELECT ID, QTY FROM OUT_A ORDER BY ID"));
		assertEquals(GOOD_ROWS, SpearTestSupport.rows("spearRun", "SELECT ID, QTY FROM OUT_B ORDER BY ID"));
		// TestDataTransformer ignores a failed lookup, so its query must be seen to run once a row.
		assertEquals(Arrays.asList("4"), SpearTestSupport.rows("spearRun",
				"SELECT EXECUTION_COUNT FROM INFORMATION_SCHEMA.QUERY_STATISTICS WHERE SQL_STATEMENT LIKE 'SELECT SRC_SYS_ID%'"));
	}
}
