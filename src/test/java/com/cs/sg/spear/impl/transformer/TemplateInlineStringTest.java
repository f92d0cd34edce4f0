/*
 * Runs inline string templates through a full Spear job and through two transformers initialized
 * side by side. config builds one config whose transformer name is also the token the DB writer
 * inserts into OUT.TEXT, so the transformer's output under that name becomes the stored text. The
 * second test calls transform directly on a hand-filled holder and needs no tables.
 */
package com.cs.sg.spear.impl.transformer;

import static org.junit.Assert.assertEquals;

import com.cs.sg.spear.SpearTestSupport;
import com.cs.sg.spear.core.DataSetHolder;
import com.cs.sg.spear.core.Spear;
import com.cs.sg.spear.core.monitor.AppMonitor;
import com.cs.sg.spear.core.monitor.CycleMonitor;
import com.cs.sg.spear.core.transformer.DataTransformer;

import java.util.Arrays;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Spear run with inline TemplateBasedTransformer templates, placeholder string, group.output true and ignore.null
 * true: the templates are joined by a newline under the transformer's name and a null token becomes empty.
 */
public class TemplateInlineStringTest {

	private static final String DB = "tmplInlineString";

	/**
	 * Runs once for the class, so OUT is never emptied between tests; only the first test writes
	 * rows into it.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		SpearTestSupport.sql(DB, "CREATE TABLE TRADE (ID INT, SYMBOL VARCHAR(10), QTY INT, CCY VARCHAR(3))",
				"INSERT INTO TRADE VALUES (1, 'IBM', 100, 'USD'), (2, NULL, 50, 'EUR')",
				"CREATE TABLE OUT (ID INT, TEXT VARCHAR(100))");
	}

	private static String config(String name, String params) {
		return "<SPEAR-CONFIG><MODULE><NAME>tmpl</NAME><PROCESS-ID>T2</PROCESS-ID></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"rows\"><PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"SELECT ID, SYMBOL, QTY, CCY FROM TRADE\"/></DATA-EXTRACTOR>"
				+ "<DATA-TRANSFORMER NAME=\"" + name + "\" CLASS=\"com.cs.sg.spear.impl.transformer.TemplateBasedTransformer\" POOL-SIZE=\"1\" THREAD-COUNT=\"1\">"
				+ "<PARAM NAME=\"template.type\" VALUE=\"inline\"/><PARAM NAME=\"placeholder\" VALUE=\"string\"/>" + params
				+ "</DATA-TRANSFORMER><DATA-WRITERS ON-ERROR=\"stop\"><WRITER NAME=\"out\" TYPE=\"DB\">"
				+ "<PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"INSERT INTO OUT (ID, TEXT) VALUES (${driver.ID}, ${" + name + "})\"/>"
				+ "</WRITER></DATA-WRITERS><RESOURCES>" + SpearTestSupport.dbResource("db", DB) + "</RESOURCES></SPEAR-CONFIG>";
	}

	/**
	 * Two templates with grouping and ignore.null on; for row 2, whose SYMBOL is NULL, they give
	 * "50 x " and "in EUR", joined by a newline.
	 */
	private static final String TEXT = "<PARAM NAME=\"group.output\" VALUE=\"true\"/><PARAM NAME=\"ignore.null\" VALUE=\"true\"/>"
			+ "<PARAM NAME=\"template.1\" VALUE=\"${driver.QTY} x ${driver.SYMBOL}\"/>"
			+ "<PARAM NAME=\"template.2\" VALUE=\"in ${driver.CCY}\"/>";

	@Test
	public void groupedTemplatesAreJoinedByNewlineAndNullsLeftEmpty() throws Exception {
		assertEquals(0, Spear.run(SpearTestSupport.configFile(config("text", TEXT))));
		// Row 1 traces as "100 x IBM" plus a newline plus "in USD".
		assertEquals(Arrays.asList("1|100 x IBM\nin USD", "2|50 x \nin EUR"),
				SpearTestSupport.rows(DB, "SELECT ID, TEXT FROM OUT ORDER BY ID"));
	}

	@Test
	public void twoTransformersInOneProcessKeepTheirOwnNamesParametersAndTemplates() throws Exception {
		// initialize builds each context without running the job, so the transformers can be
		// called directly.
		DataTransformer text = SpearTestSupport.initialize(config("text", TEXT), new AppMonitor(), new CycleMonitor()).getDataTransformer();
		DataTransformer label = SpearTestSupport.initialize(config("label", "<PARAM NAME=\"replace.null.with\" VALUE=\"n/a\"/>"
				+ "<PARAM NAME=\"template.1\" VALUE=\"${driver.SYMBOL} ${driver.CCY}\"/>"), new AppMonitor(), new CycleMonitor()).getDataTransformer();
		// The holder has no driver.SYMBOL, so each transformer meets it as a null: label writes
		// "n/a", text leaves it empty.
		DataSetHolder holder = new DataSetHolder(null);
		holder.getDataSetAsKeyValue().put("driver.QTY", "100");
		holder.getDataSetAsKeyValue().put("driver.CCY", "USD");
		// label is transformed first, and text afterwards still uses its own templates and null
		// rule, so the second transformer did not overwrite the first's settings.
		assertEquals("n/a USD", label.transform(holder).getObject("label"));
		assertEquals("100 x \nin USD", text.transform(holder).getObject("text"));
	}
}
