/*
 * Checks that the cache.type setting of a DB data provider decides when its rows are read: at
 * application start, at cycle begin or end, once per parameter set until a flush event, on a
 * timer, or on every call when no cache is set. Each test builds config XML with the config,
 * provider and cache helpers, creates a table through SpearTestSupport.sql, and initializes a
 * context bound to an AppMonitor and a CycleMonitor. It then changes rows and fires monitor events
 * to see which providers show the change. count reads row counts through getDataProviderElement,
 * and all tests share the database named by DB.
 */
package com.cs.sg.spear.core.dao.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cs.sg.spear.SpearTestSupport;
import com.cs.sg.spear.core.context.SpearApplicationContext;
import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.monitor.AppMonitor;
import com.cs.sg.spear.core.monitor.CycleMonitor;
import com.cs.sg.spear.core.services.ServicesTest;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;

/**
 * The cache types of DATA-PROVIDER, through the context SpearInitializer builds and the events Spear fires.
 */
public class CacheTypesTest {

	/**
	 * All tests use this one database, so each test creates its own table (EV, TM, TE) to keep
	 * their rows apart.
	 */
	private static final String DB = "cacheTypes";

	/**
	 * Wraps the given DATA-PROVIDER elements in a minimal whole config: module, extractor,
	 * transformer, one DB writer and one DB resource named "db" on the shared database, which
	 * every provider reads from.
	 */
	private static String config(String providers) {
		return "<SPEAR-CONFIG><MODULE><NAME>cache</NAME><PROCESS-ID>C1</PROCESS-ID><DESCRIPTION>d</DESCRIPTION></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"x\"/>"
				+ "<DATA-TRANSFORMER NAME=\"t\" CLASS=\"com.cs.sg.spear.test.TestDataTransformer\" POOL-SIZE=\"1\" THREAD-COUNT=\"1\"/>"
				+ "<DATA-WRITERS ON-ERROR=\"continue\" THREAD-COUNT=\"1\"><WRITER NAME=\"w\" TYPE=\"DB\"/></DATA-WRITERS>"
				+ "<RESOURCES>" + SpearTestSupport.dbResource("db", DB) + "</RESOURCES>"
				+ "<DATA-PROVIDERS>" + providers + "</DATA-PROVIDERS></SPEAR-CONFIG>";
	}

	/**
	 * The query goes into an XML attribute as it is, so it must hold no double quotes. cacheParams
	 * is appended as raw PARAM elements, and an empty string gives an uncached provider.
	 */
	private static String provider(String name, String query, String cacheParams) {
		return "<DATA-PROVIDER NAME=\"" + name + "\" TYPE=\"DB\"><PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"" + query + "\"/>" + cacheParams + "</DATA-PROVIDER>";
	}

	private static String cache(String type) {
		return "<PARAM NAME=\"cache.type\" VALUE=\"" + type + "\"/>";
	}

	/**
	 * params fill the ${...} placeholders of the provider's query, so for "incEnd" a map holding
	 * grp=1 runs the query for group 1.
	 */
	private static int count(SpearApplicationContext context, String name, Map params) throws Exception {
		RecordSet rs = context.getDataProviderElement(name).getRecordSet(params);
		return rs.getRowCount();
	}

	/**
	 * For providers whose query has no placeholder.
	 */
	private static int count(SpearApplicationContext context, String name) throws Exception {
		return count(context, name, Collections.EMPTY_MAP);
	}

	/**
	 * The table starts with one row in group 1. One provider exists per cache type, and two
	 * incremental providers differ only in their flush event.
	 */
	@Test
	public void eachEventCacheLoadsOrFlushesOnItsEvent() throws Exception {
		SpearTestSupport.sql(DB, "CREATE TABLE EV (ID INT, GRP INT)", "INSERT INTO EV VALUES (1, 1)");
		String all = "SELECT ID FROM EV";
		String byGrp = "SELECT ID FROM EV WHERE GRP = ${grp}";
		String flushEnd = "<PARAM NAME=\"cache.flush.event\" VALUE=\"end.cycle\"/>";
		String flushBegin = "<PARAM NAME=\"cache.flush.event\" VALUE=\"begin.cycle\"/>";
		// These monitors are passed to initialize, so their begin and end calls raise the events
		// the cached providers react to.
		AppMonitor appMon = new AppMonitor();
		CycleMonitor cycleMon = new CycleMonitor();
		SpearApplicationContext context = SpearTestSupport.initialize(config(provider("app", all, cache("begin.app"))
				+ provider("cycle", all, cache("begin.cycle")) + provider("end", all, cache("end.cycle"))
				+ provider("incEnd", byGrp, cache("incremental") + flushEnd)
				+ provider("incBegin", byGrp, cache("incremental") + flushBegin) + provider("plain", all, "")), appMon, cycleMon);
		Map grp1 = Collections.singletonMap("grp", Integer.valueOf(1));
		Map grp2 = Collections.singletonMap("grp", Integer.valueOf(2));

		// No event has fired yet, so this first read of the end.cycle provider runs its query and
		// sees the single row.
		assertEquals("end.cycle loads lazily before its first load", 1, count(context, "end"));
		appMon.beginApplication();
		cycleMon.beginCycle();
		// Primes the group-1 entry of both incremental caches while the table still has one row in
		// group 1.
		assertEquals(1, count(context, "incEnd", grp1));
		assertEquals(1, count(context, "incBegin", grp1));
		// From here the table holds three rows: two in group 1 and one in group 2. Any provider
		// that still answers 1 is serving cached rows.
		SpearTestSupport.sql(DB, "INSERT INTO EV VALUES (2, 1)", "INSERT INTO EV VALUES (3, 2)");

		assertEquals("begin.app loaded at beginApplication", 1, count(context, "app"));
		assertEquals("begin.cycle loaded at beginCycle", 1, count(context, "cycle"));
		assertEquals(1, count(context, "end"));
		assertEquals("incremental keeps the result of a parameter set asked before", 1, count(context, "incEnd", grp1));
		// Group 2 was never asked for, so this call queries now and sees only row 3. The answer is
		// 1 for that reason, not because of the cache.
		assertEquals("incremental asks for a new parameter set", 1, count(context, "incEnd", grp2));
		assertEquals("uncached queries every time", 3, count(context, "plain"));

		// Ending the cycle reloads "end" and flushes "incEnd", whose next group-1 read queries
		// again (2 rows). "incBegin" and "cycle" keep their old answers.
		cycleMon.endCycle();
		assertEquals("end.cycle reloads at endCycle", 3, count(context, "end"));
		assertEquals("flush at end.cycle", 2, count(context, "incEnd", grp1));
		assertEquals(1, count(context, "incBegin", grp1));
		assertEquals(1, count(context, "cycle"));

		// Beginning a cycle reloads "cycle" and flushes "incBegin". "app" still answers 1 because
		// it loads only at beginApplication, which is not fired again.
		cycleMon.beginCycle();
		assertEquals("begin.cycle reloads at beginCycle", 3, count(context, "cycle"));
		assertEquals("flush at begin.cycle", 2, count(context, "incBegin", grp1));
		assertEquals(1, count(context, "app"));
	}

	@Test
	public void timerRefreshReloadsOnItsInterval() throws Exception {
		SpearTestSupport.sql(DB, "CREATE TABLE TM (ID INT)", "INSERT INTO TM VALUES (1)");
		// The refresh interval is 1000, and the timer's first run loads the one-row table at once.
		SpearApplicationContext context = SpearTestSupport.initialize(config(provider("timer", "SELECT ID FROM TM",
				cache("timer.refresh") + "<PARAM NAME=\"cache.refresh.interval\" VALUE=\"1000\"/>")), new AppMonitor(), new CycleMonitor());
		// the first run of the timer is immediate
		Thread.sleep(300);
		// The row is added about 300 ms after the immediate first run, so only a later timer run
		// can see it.
		SpearTestSupport.sql(DB, "INSERT INTO TM VALUES (2)");
		long added = System.currentTimeMillis();
		assertEquals(1, count(context, "timer"));

		// Polls every 50 ms for up to 3 s until the provider reports the new row.
		while (count(context, "timer") == 1 && System.currentTimeMillis() - added < 3000) {
			Thread.sleep(50);
		}
		long waited = System.currentTimeMillis() - added;
		assertEquals("the row shows after the refresh", 2, count(context, "timer"));
		// With the first run near 0 and an interval of 1000, the next run falls roughly 700 ms
		// after the insert. At least 500 ms shows that the row came from a scheduled refresh and
		// not from a read straight after the insert.
		assertTrue("refreshed after " + waited + " ms", waited >= 500);
	}

	/** Rows its endApplication saw in the timer provider, or -1 when the resource was closed. */
	static int seenAtEnd;

	/** At endApplication adds a row through the resource, waits past a timer interval and reads the provider. */
	public static class EndingService extends ServicesTest.RecordingService {

		/**
		 * The row is inserted through the context's "db" connection, then the method sleeps for
		 * 1500 ms, so a timer still running would have had time to reload the provider and answer
		 * 2.
		 */
		public void endApplication() {
			try (Connection con = config.getContext().getDBConnection("db"); Statement stmt = con.createStatement()) {
				stmt.execute("INSERT INTO TE VALUES (2)");
				Thread.sleep(1500);
				seenAtEnd = count((SpearApplicationContext) config.getContext(), "timer");
			} catch (Exception e) {
				// Any failure sets -1, including failing to get a connection because the resource
				// has already ended.
				seenAtEnd = -1;
			}
		}
	}

	@Test
	public void endApplicationStopsTheTimerBeforeServicesAndResourcesEnd() throws Exception {
		SpearTestSupport.sql(DB, "CREATE TABLE TE (ID INT)", "INSERT INTO TE VALUES (1)");
		AppMonitor appMon = new AppMonitor();
		String xml = config(provider("timer", "SELECT ID FROM TE", cache("timer.refresh")));
		// Adds a SERVICES section before the closing tag so that EndingService is registered with
		// APP-NOTIFICATION and receives appMon.endApplication.
		xml = xml.replace("</SPEAR-CONFIG>", "<SERVICES><SERVICE NAME=\"end\" CLASS=\"" + EndingService.class.getName()
				+ "\" APP-NOTIFICATION=\"true\"><PARAM NAME=\"required\" VALUE=\"true\"/></SERVICE></SERVICES></SPEAR-CONFIG>");
		SpearApplicationContext context = SpearTestSupport.initialize(xml, appMon, new CycleMonitor());
		// the immediate first run ends before the next is due; a run under way when endApplication cancels still finishes
		Thread.sleep(300);
		appMon.beginApplication();
		assertEquals(1, count(context, "timer"));

		// An answer of 1 needs both things: the timer was stopped before the service ran, since
		// otherwise it would reload to 2, and the resource was still open, since otherwise the
		// answer would be -1.
		appMon.endApplication();
		assertEquals("the service ends after the cache and before the resource", 1, seenAtEnd);
	}
}
