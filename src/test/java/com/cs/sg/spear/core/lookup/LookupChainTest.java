/*
 * Builds a context with three DB providers and three DATA-LOOKUP entries, wraps it in
 * MultiDependencyLazyDataLookupManager, initializes that manager, then fires beginApplication so
 * that the begin.app cached "agents" provider loads. lookup puts the given columns and values into
 * a ResultRow inside a DataSetHolder, has the manager load the lookups for it, and returns the
 * named result. The "desk" lookup depends on "account", which feeds it the first row of its own
 * result.
 */
package com.cs.sg.spear.core.lookup;

import static org.junit.Assert.assertEquals;

import com.cs.sg.spear.SpearTestSupport;
import com.cs.sg.spear.core.DataSetHolder;
import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.dao.impl.ResultRow;
import com.cs.sg.spear.core.monitor.AppMonitor;
import com.cs.sg.spear.core.monitor.CycleMonitor;

import java.util.Arrays;
import java.util.Collections;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Lookups of DATA-LOOKUP run by MultiDependencyLazyDataLookupManager on the context SpearInitializer builds.
 */
public class LookupChainTest {

	private static final String DB = "lookupChain";

	/**
	 * Shared by both tests. It is initialized once in setUp.
	 */
	private static MultiDependencyLazyDataLookupManager manager;

	@BeforeClass
	public static void setUp() throws Exception {
		// the DESK row with no DESK answers a missing account.DESK, so desk must not run when account is empty
		SpearTestSupport.sql(DB, "CREATE TABLE ACCOUNT (ACC VARCHAR(5), DESK VARCHAR(5))",
				"INSERT INTO ACCOUNT VALUES ('A1', 'D2'), ('A1', 'D1')",
				"CREATE TABLE DESK (DESK VARCHAR(5), NAME VARCHAR(20))",
				"INSERT INTO DESK VALUES ('D1', 'Rates'), ('D2', 'FX'), (NULL, 'Unassigned')",
				"CREATE TABLE AGENT (CCY VARCHAR(3), MARKET VARCHAR(2), AGENT VARCHAR(20))",
				"INSERT INTO AGENT VALUES ('USD', 'US', 'Citi'), ('USD', 'UK', 'Barclays'), ('EUR', 'US', 'Deutsche')");
		// ${driver.X} is read from the driver row and ${account.DESK} from the account lookup. IS
		// NOT DISTINCT FROM also matches a NULL desk. "desk" is declared before "account" even
		// though it DEPENDS on it. The agent lookup filters the cached rows on both driver columns
		// and keeps only AGENT.
		String xml = "<SPEAR-CONFIG><MODULE><NAME>lookup</NAME><PROCESS-ID>L1</PROCESS-ID><DESCRIPTION>d</DESCRIPTION></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"x\"/>"
				+ "<DATA-TRANSFORMER NAME=\"t\" CLASS=\"com.cs.sg.spear.test.TestDataTransformer\" POOL-SIZE=\"1\" THREAD-COUNT=\"1\"/>"
				+ "<DATA-WRITERS ON-ERROR=\"continue\" THREAD-COUNT=\"1\"><WRITER NAME=\"w\" TYPE=\"DB\"/></DATA-WRITERS>"
				+ "<RESOURCES>" + SpearTestSupport.dbResource("db", DB) + "</RESOURCES><DATA-PROVIDERS>"
				+ provider("accounts", "SELECT DESK FROM ACCOUNT WHERE ACC = ${driver.ACC} ORDER BY DESK", "")
				+ provider("desks", "SELECT NAME FROM DESK WHERE DESK IS NOT DISTINCT FROM ${account.DESK}", "")
				+ provider("agents", "SELECT CCY, MARKET, AGENT FROM AGENT", "<PARAM NAME=\"cache.type\" VALUE=\"begin.app\"/>")
				+ "</DATA-PROVIDERS><DATA-LOOKUP>"
				+ "<LOOKUP NAME=\"desk\" DATA-PROVIDER=\"desks\" DEPENDS=\"account\"/>"
				+ "<LOOKUP NAME=\"account\" DATA-PROVIDER=\"accounts\"/>"
				+ "<LOOKUP NAME=\"agent\" DATA-PROVIDER=\"agents\"><FILTER>CCY=${driver.CCY}, MARKET=${driver.MARKET}</FILTER>"
				+ "<COLUMNS>AGENT</COLUMNS></LOOKUP></DATA-LOOKUP></SPEAR-CONFIG>";
		AppMonitor appMon = new AppMonitor();
		manager = new MultiDependencyLazyDataLookupManager(SpearTestSupport.initialize(xml, appMon, new CycleMonitor()));
		manager.initialize();
		// Fired after manager.initialize, and it loads the begin.app cache of "agents" before any
		// test runs.
		appMon.beginApplication();
	}

	/**
	 * Same form as the provider helper in CacheTypesTest: the query sits unescaped in an
	 * attribute, and an empty cacheParams means no cache.
	 */
	private static String provider(String name, String query, String cacheParams) {
		return "<DATA-PROVIDER NAME=\"" + name + "\" TYPE=\"DB\"><PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"" + query + "\"/>" + cacheParams + "</DATA-PROVIDER>";
	}

	private static RecordSet lookup(String name, String[] columns, String[] values) throws Exception {
		// Columns and values are paired by position, so both arrays must have the same length.
		DataSetHolder holder = new DataSetHolder(new ResultRow(Arrays.asList(columns), Arrays.asList(values)));
		manager.loadLookupResult(holder, null);
		return holder.getLookupResult(name);
	}

	@Test
	public void theFirstRowOfTheDependencyFeedsTheLookup() throws Exception {
		// A1 has desks D2 and D1, and ORDER BY DESK puts D1 first, so desk looks up D1 and returns
		// the single row "Rates".
		RecordSet rs = lookup("desk", new String[] { "ACC" }, new String[] { "A1" });
		assertEquals(1, rs.getRowCount());
		assertEquals("Rates", rs.getFirstRow().getValue("NAME"));

		// A9 has no account, so desk gives 0 rows instead of matching the NULL-desk "Unassigned"
		// row.
		assertEquals("an empty dependency stops the chain", 0, lookup("desk", new String[] { "ACC" }, new String[] { "A9" }).getRowCount());
	}

	@Test
	public void aCachedLookupKeepsTheFilteredRowsAndColumns() throws Exception {
		// Only one row has CCY USD and MARKET US, and COLUMNS trims that row down to AGENT alone.
		RecordSet rs = lookup("agent", new String[] { "CCY", "MARKET" }, new String[] { "USD", "US" });
		assertEquals(1, rs.getRowCount());
		assertEquals(Collections.singletonList("AGENT"), rs.getFirstRow().getColumnNames());
		assertEquals("Citi", rs.getFirstRow().getValue("AGENT"));
	}
}
