package com.cs.sg.spear.impl.transformer;

import static org.junit.Assert.assertEquals;

import com.cs.sg.spear.SpearTestSupport;
import com.cs.sg.spear.core.Spear;

import java.util.Arrays;
import org.junit.Test;

/**
 * Spear run with inline TemplateBasedTransformer templates, placeholder string, group.output true and ignore.null
 * true: the templates are joined by a newline under the transformer's name and a null token becomes empty.
 */
public class TemplateInlineStringTest {

	private static final String DB = "tmplInlineString";

	@Test
	public void groupedTemplatesAreJoinedByNewlineAndNullsLeftEmpty() throws Exception {
		SpearTestSupport.sql(DB, "CREATE TABLE TRADE (ID INT, SYMBOL VARCHAR(10), QTY INT, CCY VARCHAR(3))",
				"INSERT INTO TRADE VALUES (1, 'IBM', 100, 'USD'), (2, NULL, 50, 'EUR')",
				"CREATE TABLE OUT (ID INT, TEXT VARCHAR(100))");
		String xml = "<SPEAR-CONFIG><MODULE><NAME>tmpl</NAME><PROCESS-ID>T2</PROCESS-ID></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"rows\"><PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"SELECT ID, SYMBOL, QTY, CCY FROM TRADE\"/></DATA-EXTRACTOR>"
				+ "<DATA-TRANSFORMER NAME=\"text\" CLASS=\"com.cs.sg.spear.impl.transformer.TemplateBasedTransformer\" POOL-SIZE=\"1\" THREAD-COUNT=\"1\">"
				+ "<PARAM NAME=\"template.type\" VALUE=\"inline\"/><PARAM NAME=\"placeholder\" VALUE=\"string\"/>"
				+ "<PARAM NAME=\"group.output\" VALUE=\"true\"/><PARAM NAME=\"ignore.null\" VALUE=\"true\"/>"
				+ "<PARAM NAME=\"template.1\" VALUE=\"${driver.QTY} x ${driver.SYMBOL}\"/>"
				+ "<PARAM NAME=\"template.2\" VALUE=\"in ${driver.CCY}\"/>"
				+ "</DATA-TRANSFORMER><DATA-WRITERS ON-ERROR=\"stop\"><WRITER NAME=\"out\" TYPE=\"DB\">"
				+ "<PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"INSERT INTO OUT (ID, TEXT) VALUES (${driver.ID}, ${text})\"/>"
				+ "</WRITER></DATA-WRITERS><RESOURCES>" + SpearTestSupport.dbResource("db", DB) + "</RESOURCES></SPEAR-CONFIG>";

		assertEquals(0, Spear.run(SpearTestSupport.configFile(xml)));
		assertEquals(Arrays.asList("1|100 x IBM\nin USD", "2|50 x \nin EUR"),
				SpearTestSupport.rows(DB, "SELECT ID, TEXT FROM OUT ORDER BY ID"));
	}
}
