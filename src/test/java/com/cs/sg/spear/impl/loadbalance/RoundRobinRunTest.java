package com.cs.sg.spear.impl.loadbalance;

import static org.junit.Assert.assertEquals;

import com.cs.sg.spear.SpearTestSupport;
import com.cs.sg.spear.core.DataSet;
import com.cs.sg.spear.core.Spear;
import com.cs.sg.spear.core.config.SpearDataWriterConfig;
import com.cs.sg.spear.core.vo.DataOutputHolder;
import com.cs.sg.spear.core.writer.DataWriter;

import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

/**
 * Spear run with THREAD-COUNT 3, no POOL-SIZE (a pool of one) and no LOAD-BALANCE: the default round robin
 * policy hands the rows to FIFO-1, FIFO-2, FIFO-3 in turn, and each row is processed once by the worker of its FIFO.
 */
public class RoundRobinRunTest {

	private static final String DB = "roundRobin";

	/** driver ID -> names of the worker threads that wrote it */
	private static final Map written = new TreeMap();

	/** Records the worker thread of every row it writes. */
	public static class ThreadRecorder implements DataWriter {

		public ThreadRecorder(SpearDataWriterConfig config) {
		}

		public void write(DataSet dataSet, DataOutputHolder output) {
			Object id = dataSet.getDataSetAsKeyValue().get("driver.ID");
			synchronized (written) {
				String before = (String) written.get(id);
				written.put(id, (before == null ? "" : before + ",") + Thread.currentThread().getName());
			}
		}
	}

	@Test(timeout = 30000)
	public void rowsGoToTheFifosInTurnAndAreProcessedOnce() throws Exception {
		SpearTestSupport.sql(DB, "CREATE TABLE T (ID INT)", "INSERT INTO T VALUES (1), (2), (3), (4), (5), (6), (7)");
		String xml = "<SPEAR-CONFIG><MODULE><NAME>lb</NAME><PROCESS-ID>LB</PROCESS-ID></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"rows\"><PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"SELECT ID FROM T ORDER BY ID\"/></DATA-EXTRACTOR>"
				+ "<DATA-TRANSFORMER NAME=\"text\" CLASS=\"com.cs.sg.spear.impl.transformer.TemplateBasedTransformer\" THREAD-COUNT=\"3\">"
				+ "<PARAM NAME=\"template.type\" VALUE=\"inline\"/><PARAM NAME=\"template.1\" VALUE=\"${driver.ID}\"/>"
				+ "</DATA-TRANSFORMER><DATA-WRITERS ON-ERROR=\"stop\"><WRITER NAME=\"rec\" CLASS=\"" + ThreadRecorder.class.getName() + "\"/>"
				+ "</DATA-WRITERS><RESOURCES>" + SpearTestSupport.dbResource("db", DB) + "</RESOURCES></SPEAR-CONFIG>";

		assertEquals(0, Spear.run(SpearTestSupport.configFile(xml)));
		assertEquals("{1=FIFO-1, 2=FIFO-2, 3=FIFO-3, 4=FIFO-1, 5=FIFO-2, 6=FIFO-3, 7=FIFO-1}", written.toString());
	}
}
