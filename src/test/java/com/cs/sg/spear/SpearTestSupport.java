package com.cs.sg.spear;

import com.cs.sg.spear.core.config.ConfigurationImpl;
import com.cs.sg.spear.core.context.SpearApplicationContext;
import com.cs.sg.spear.core.initializer.SpearInitializer;
import com.cs.sg.spear.core.monitor.AppMonitor;
import com.cs.sg.spear.core.monitor.CycleMonitor;
import com.cs.sg.spear.jaxb.ObjectFactory;
import com.cs.sg.spear.jaxb.SPEARCONFIG;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helpers: SPEAR-CONFIG files, H2 in-memory databases and the context Spear builds from a config.
 */
public final class SpearTestSupport {

	private SpearTestSupport() {
	}

	/** Writes the SPEAR-CONFIG text to a temporary file and returns its path. */
	public static String configFile(String xml) throws IOException {
		File file = File.createTempFile("spear", ".xml");
		file.deleteOnExit();
		Files.writeString(file.toPath(), xml);
		return file.getPath();
	}

	/** The JDBC URL of the H2 in-memory database db, kept open for the whole JVM. */
	public static String url(String db) {
		return "jdbc:h2:mem:" + db + ";DB_CLOSE_DELAY=-1";
	}

	/** A DB RESOURCE element named name on the H2 in-memory database db. */
	public static String dbResource(String name, String db) {
		return "<RESOURCE NAME=\"" + name + "\" TYPE=\"DB\">"
				+ "<PARAM NAME=\"driver\" VALUE=\"org.h2.Driver\"/>"
				+ "<PARAM NAME=\"url\" VALUE=\"" + url(db) + "\"/>"
				+ "<PARAM NAME=\"user\" VALUE=\"sa\"/><PARAM NAME=\"password\" VALUE=\"\"/></RESOURCE>";
	}

	/** Runs the statements on the H2 in-memory database db. */
	public static void sql(String db, String... statements) throws SQLException {
		try (Connection con = DriverManager.getConnection(url(db), "sa", ""); Statement stmt = con.createStatement()) {
			for (String statement : statements) {
				stmt.execute(statement);
			}
		}
	}

	/** The rows of the query, each as its columns joined by '|'. */
	public static List<String> rows(String db, String query) throws SQLException {
		List<String> rows = new ArrayList<>();
		try (Connection con = DriverManager.getConnection(url(db), "sa", "");
				Statement stmt = con.createStatement(); ResultSet rs = stmt.executeQuery(query)) {
			int count = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				StringBuilder row = new StringBuilder();
				for (int i = 1; i <= count; i++) {
					row.append(i > 1 ? "|" : "").append(rs.getString(i));
				}
				rows.add(row.toString());
			}
		}
		return rows;
	}

	/** Unmarshals the SPEAR-CONFIG text and initializes the application context as Spear does. */
	public static SpearApplicationContext initialize(String xml, AppMonitor appMon, CycleMonitor cycleMon) throws Exception {
		SPEARCONFIG config = (SPEARCONFIG) new ObjectFactory().createUnmarshaller().unmarshal(new File(configFile(xml)));
		return SpearInitializer.initialize(new ConfigurationImpl(config), appMon, cycleMon);
	}
}
