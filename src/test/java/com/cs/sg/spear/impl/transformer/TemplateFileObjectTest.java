/*
 * Runs a full Spear job whose TemplateBasedTransformer reads its two templates from temporary
 * files, with object placeholders, ungrouped output and nulls replaced by "n/a", then reads back
 * what the DB writer inserted. The writer query uses ${template.1} and ${template.2} as separate
 * columns, which works because each template's result is kept under its own template name.
 */
package com.cs.sg.spear.impl.transformer;

import static org.junit.Assert.assertEquals;

import com.cs.sg.spear.SpearTestSupport;
import com.cs.sg.spear.core.Spear;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;

/**
 * Spear run with TemplateBasedTransformer templates read from files, placeholder object, group.output false and
 * replace.null.with: each template's output is an object under its template's name.
 */
public class TemplateFileObjectTest {

	private static final String DB = "tmplFileObject";

	/**
	 * Writes the text to a new temporary file, removed when the JVM exits, and returns its path
	 * for use as a template PARAM value; each call makes its own file.
	 */
	private static String templateFile(String text) throws Exception {
		File file = File.createTempFile("template", ".txt");
		file.deleteOnExit();
		Files.writeString(file.toPath(), text);
		return file.getPath();
	}

	@Test
	public void everyFileTemplateIsWrittenUnderItsOwnNameWithNullsReplaced() throws Exception {
		// Row 2 has a NULL SYMBOL, the value that replace.null.with must fill in.
		SpearTestSupport.sql(DB, "CREATE TABLE TRADE (ID INT, SYMBOL VARCHAR(10), QTY INT)",
				"INSERT INTO TRADE VALUES (1, 'IBM', 100), (2, NULL, 50)",
				"CREATE TABLE OUT (ID INT, T1 VARCHAR(50), T2 VARCHAR(50))");
		// ignore.null false would reject row 2, but replace.null.with comes first
		String xml = "<SPEAR-CONFIG><MODULE><NAME>tmpl</NAME><PROCESS-ID>T1</PROCESS-ID></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"rows\"><PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"SELECT ID, SYMBOL, QTY FROM TRADE\"/></DATA-EXTRACTOR>"
				+ "<DATA-TRANSFORMER NAME=\"text\" CLASS=\"com.cs.sg.spear.impl.transformer.TemplateBasedTransformer\" POOL-SIZE=\"1\" THREAD-COUNT=\"1\">"
				+ "<PARAM NAME=\"template.type\" VALUE=\"file\"/><PARAM NAME=\"placeholder\" VALUE=\"object\"/>"
				+ "<PARAM NAME=\"group.output\" VALUE=\"false\"/><PARAM NAME=\"replace.null.with\" VALUE=\"n/a\"/>"
				+ "<PARAM NAME=\"ignore.null\" VALUE=\"false\"/>"
				+ "<PARAM NAME=\"template.1\" VALUE=\"" + templateFile("${driver.QTY} x ${driver.SYMBOL}") + "\"/>"
				+ "<PARAM NAME=\"template.2\" VALUE=\"" + templateFile("symbol ${driver.SYMBOL}") + "\"/>"
				+ "</DATA-TRANSFORMER><DATA-WRITERS ON-ERROR=\"stop\"><WRITER NAME=\"out\" TYPE=\"DB\">"
				+ "<PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"INSERT INTO OUT (ID, T1, T2) VALUES (${driver.ID}, ${template.1}, ${template.2})\"/>"
				+ "</WRITER></DATA-WRITERS><RESOURCES>" + SpearTestSupport.dbResource("db", DB) + "</RESOURCES></SPEAR-CONFIG>";

		assertEquals(0, Spear.run(SpearTestSupport.configFile(xml)));
		// Rows come back as "ID|T1|T2"; row 2 shows SYMBOL null turned into "n/a" in both
		// templates, giving "2|50 x n/a|symbol n/a".
		assertEquals(Arrays.asList("1|100 x IBM|symbol IBM", "2|50 x n/a|symbol n/a"),
				SpearTestSupport.rows(DB, "SELECT ID, T1, T2 FROM OUT ORDER BY ID"));
	}
}
