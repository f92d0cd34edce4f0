/*
 * Checks MSSQLServerDBDialect through two DB resources on one database: "mssql" names the dialect
 * class and adds MSSQLServer mode to the URL, while "plain" comes from
 * SpearTestSupport.dbResource. setUp seeds NUMS and builds the context once for the whole class,
 * and dialect() reads back the dialect a resource was built with. timestampNamed wraps a real
 * result set in dynamic proxies so that ResultRow sees the "timestamp" type name the dialect keys
 * on. The tests cover type resolution, value reading through ResultRow, and the TOP clause of
 * handleRowLimit.
 */
package com.cs.sg.spear.core.dao.dialect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.cs.sg.spear.SpearTestSupport;
import com.cs.sg.spear.core.context.SpearApplicationContext;
import com.cs.sg.spear.core.dao.impl.ResultRow;
import com.cs.sg.spear.core.monitor.AppMonitor;
import com.cs.sg.spear.core.monitor.CycleMonitor;
import com.cs.sg.spear.core.resource.DBResourceInitializer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * MSSQLServerDBDialect as the dialect of a DB resource on H2 in MSSQLServer mode.
 */
public class MSSQLServerDBDialectTest {

	private static final String DB = "mssqlDialect";

	/**
	 * Built once in setUp and shared by both tests.
	 */
	private static SpearApplicationContext context;

	@BeforeClass
	public static void setUp() throws Exception {
		// Row 1 holds the two bytes 0x0a 0x0b and the other rows hold NULL. The three rows let a
		// limit of 2 drop one.
		SpearTestSupport.sql(DB, "CREATE TABLE NUMS (ID INT, V BINARY(2))", "INSERT INTO NUMS VALUES (1, X'0a0b'), (2, NULL), (3, NULL)");
		String mssql = "<RESOURCE NAME=\"mssql\" TYPE=\"DB\"><PARAM NAME=\"driver\" VALUE=\"org.h2.Driver\"/>"
				+ "<PARAM NAME=\"url\" VALUE=\"" + SpearTestSupport.url(DB) + ";MODE=MSSQLServer\"/>"
				+ "<PARAM NAME=\"user\" VALUE=\"sa\"/><PARAM NAME=\"password\" VALUE=\"\"/>"
				+ "<PARAM NAME=\"dialect\" VALUE=\"com.cs.sg.spear.core.dao.dialect.MSSQLServerDBDialect\"/></RESOURCE>";
		String xml = "<SPEAR-CONFIG><MODULE><NAME>dialect</NAME><PROCESS-ID>D1</PROCESS-ID></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"x\"/>"
				+ "<DATA-TRANSFORMER NAME=\"t\" CLASS=\"com.cs.sg.spear.test.TestDataTransformer\" POOL-SIZE=\"1\" THREAD-COUNT=\"1\"/>"
				+ "<DATA-WRITERS ON-ERROR=\"continue\"><WRITER NAME=\"w\" TYPE=\"DB\"/></DATA-WRITERS>"
				+ "<RESOURCES>" + mssql + SpearTestSupport.dbResource("plain", DB) + "</RESOURCES></SPEAR-CONFIG>";
		context = SpearTestSupport.initialize(xml, new AppMonitor(), new CycleMonitor());
	}

	private static DBDialect dialect(String resource) throws Exception {
		// getDialect is read from the DBResourceInitializer behind the resource, hence the cast.
		return ((DBResourceInitializer) context.getResource(resource)).getDialect();
	}

	/**
	 * The result set with the type name SQL Server gives its binary timestamp (rowversion) columns, which H2
	 * cannot declare: every BINARY column is reported as "timestamp".
	 */
	private static ResultSet timestampNamed(final ResultSet rs) throws Exception {
		// The real metadata is fetched once and captured, and the proxy delegates to it.
		final ResultSetMetaData md = rs.getMetaData();
		final ResultSetMetaData renamed = (ResultSetMetaData) Proxy.newProxyInstance(ResultSetMetaData.class.getClassLoader(),
				new Class[] { ResultSetMetaData.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						// Only getColumnTypeName is changed, and only for columns whose real type
						// name is BINARY. args[0] is the column index passed to that call.
						if (method.getName().equals("getColumnTypeName") && md.getColumnTypeName(((Integer) args[0]).intValue()).equals("BINARY")) {
							return "timestamp";
						}
						return method.invoke(md, args);
					}
				});
		return (ResultSet) Proxy.newProxyInstance(ResultSet.class.getClassLoader(), new Class[] { ResultSet.class }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				try {
					// Only getMetaData is redirected. Every other call goes to the real result
					// set, so its cursor is shared: calling next on rs also moves the proxy.
					return method.getName().equals("getMetaData") ? renamed : method.invoke(rs, args);
				} catch (InvocationTargetException e) {
					// Rethrows the underlying exception so that callers see an SQLException, not
					// the reflective wrapper.
					throw e.getTargetException();
				}
			}
		});
	}

	@Test
	public void theResourceReadsBinaryTimestampColumnsAsHex() throws Exception {
		DBDialect dialect = dialect("mssql");
		assertSame(MSSQLServerDBDialect.class, dialect.getClass());
		assertSame(DBDialect.class, dialect("plain").getClass());
		// BINARY with the type name "timestamp" resolves to HEX_TYPE. Other binary names keep
		// BINARY.
		assertEquals(DBDialect.HEX_TYPE, dialect.resolveSpearColumnType(Types.BINARY, "timestamp", 0));
		assertEquals(Types.BINARY, dialect.resolveSpearColumnType(Types.BINARY, "binary", 0));
		// A type code other than BINARY passes through unchanged even when its name is
		// "timestamp".
		assertEquals(93, dialect.resolveSpearColumnType(93, "timestamp", 0));

		try (Connection con = context.getDBConnection("mssql"); Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery("SELECT ID, V FROM NUMS WHERE ID = 1")) {
			rs.next();
			// Through the proxy, V resolves to the hex type, and the bytes 10 and 11 are read as
			// the string "0a0b".
			assertEquals("0a0b", new ResultRow(timestampNamed(rs), dialect).getValue("V"));
			// other binary columns, and every column of the default dialect, are read as they are
			assertArrayEquals(new byte[] { 10, 11 }, (byte[]) new ResultRow(rs, dialect).getValue("V"));
			// The default dialect returns raw bytes even when the column is named "timestamp".
			assertArrayEquals(new byte[] { 10, 11 }, (byte[]) new ResultRow(timestampNamed(rs), dialect("plain")).getValue("V"));
		}
	}

	@Test
	public void rowLimitPutsTopAfterSelect() throws Exception {
		try (Connection con = context.getDBConnection("mssql"); Statement stmt = con.createStatement()) {
			// The expected string has two spaces after SELECT, and the comparison is exact.
			String sql = ((MSSQLServerDBDialect) dialect("mssql")).handleRowLimit("SELECT ID FROM NUMS ORDER BY ID", 2, con);
			assertEquals("SELECT  TOP 2 ID FROM NUMS ORDER BY ID", sql);
			List ids = new ArrayList();
			try (ResultSet rs = stmt.executeQuery(sql)) {
				while (rs.next()) {
					ids.add(Integer.valueOf(rs.getInt(1)));
				}
			}
			// TOP 2 together with ORDER BY ID keeps IDs 1 and 2 of the three rows.
			assertEquals(Arrays.asList(Integer.valueOf(1), Integer.valueOf(2)), ids);
		}
	}
}
