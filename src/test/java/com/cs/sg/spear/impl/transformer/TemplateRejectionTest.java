/*
 * Covers two failure paths of TemplateBasedTransformer: a start with no template.type, and a run
 * in which ignore.null false meets a NULL column. config splices the given template.type PARAM, or
 * nothing, in front of fixed string-placeholder templates over QTY and SYMBOL. The writer stores
 * the transformer's output under the name text in OUT.
 */
package com.cs.sg.spear.impl.transformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cs.sg.spear.SpearTestSupport;
import com.cs.sg.spear.core.Spear;
import com.cs.sg.spear.core.exception.InitializationException;
import com.cs.sg.spear.core.monitor.AppMonitor;
import com.cs.sg.spear.core.monitor.CycleMonitor;

import java.util.Arrays;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * TemplateBasedTransformer with ignore.null false, and without template.type. The transformer checks its
 * parameters only in the first instance of the JVM, so the tests run in name order and the failing start comes
 * first.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TemplateRejectionTest {

	private static final String DB = "tmplRejection";

	/**
	 * templateType is raw XML placed in the transformer element; "" leaves the parameter out.
	 */
	private static String config(String templateType) {
		return "<SPEAR-CONFIG><MODULE><NAME>tmpl</NAME><PROCESS-ID>T3</PROCESS-ID></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"rows\"><PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"SELECT ID, SYMBOL, QTY FROM TRADE\"/></DATA-EXTRACTOR>"
				+ "<DATA-TRANSFORMER NAME=\"text\" CLASS=\"com.cs.sg.spear.impl.transformer.TemplateBasedTransformer\" POOL-SIZE=\"1\" THREAD-COUNT=\"1\">"
				+ templateType + "<PARAM NAME=\"placeholder\" VALUE=\"string\"/><PARAM NAME=\"ignore.null\" VALUE=\"false\"/>"
				+ "<PARAM NAME=\"template.1\" VALUE=\"${driver.QTY}\"/><PARAM NAME=\"template.2\" VALUE=\"${driver.SYMBOL}\"/>"
				+ "</DATA-TRANSFORMER><DATA-WRITERS ON-ERROR=\"stop\"><WRITER NAME=\"out\" TYPE=\"DB\">"
				+ "<PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"INSERT INTO OUT (ID, TEXT) VALUES (${driver.ID}, ${text})\"/>"
				+ "</WRITER></DATA-WRITERS><RESOURCES>" + SpearTestSupport.dbResource("db", DB) + "</RESOURCES></SPEAR-CONFIG>";
	}

	@Test
	public void missingTemplateTypeFailsAtStart() throws Exception {
		try {
			SpearTestSupport.initialize(config(""), new AppMonitor(), new CycleMonitor());
			fail("started without template.type");
		} catch (InitializationException e) {
			// The InitializationException wraps the real failure, and that cause's message names
			// the missing parameter in brackets.
			assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("[template.type]"));
		}
	}

	@Test
	public void nullTokenRejectsTheWholeRow() throws Exception {
		// The tables are created only here, since the other test fails before any data is read.
		SpearTestSupport.sql(DB, "CREATE TABLE TRADE (ID INT, SYMBOL VARCHAR(10), QTY INT)",
				"INSERT INTO TRADE VALUES (1, 'IBM', 100), (2, NULL, 50)", "CREATE TABLE OUT (ID INT, TEXT VARCHAR(50))");

		// row 2 compiles its first template before the null of the second one rejects it
		assertEquals(0, Spear.run(SpearTestSupport.configFile(config("<PARAM NAME=\"template.type\" VALUE=\"inline\"/>"))));
		// The run still ends with status 0 while row 2 is dropped; only row 1 arrives, its two
		// templates joined by a newline as "100\nIBM".
		assertEquals(Arrays.asList("1|100\nIBM"), SpearTestSupport.rows(DB, "SELECT ID, TEXT FROM OUT ORDER BY ID"));
	}
}
