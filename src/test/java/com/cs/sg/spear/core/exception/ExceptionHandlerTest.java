/*
 * Checks the exception handlers that a run obtains: handlers registered from an EXCEPTION-HANDLER
 * section, or the default SpearExceptionHandler when none applies. registerHandlers unmarshals the
 * XML with JAXB from the file SpearTestSupport.configFile gives for it, reads the ErrorConfigs
 * through ConfigurationImpl, and passes each one to the static ExceptionHandler.register. That
 * registration is shared by every test. The tests then check which handler class
 * ExceptionHandler.getHandler and the exceptions' own getExceptionHandler return, together with
 * the error code, the description and the fatal flag.
 */
package com.cs.sg.spear.core.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cs.sg.spear.SpearTestSupport;
import com.cs.sg.spear.core.config.ConfigurationImpl;
import com.cs.sg.spear.jaxb.ObjectFactory;
import com.cs.sg.spear.jaxb.SPEARCONFIG;

import java.io.File;
import java.io.StringWriter;
import java.sql.SQLException;
import java.sql.SQLTimeoutException;
import java.util.Iterator;
import javax.jms.ResourceAllocationException;
import org.apache.commons.dbcp.SQLNestedException;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Handlers as the run gets them: registered from an EXCEPTION-HANDLER section through
 * ConfigurationImpl, or the default SpearExceptionHandler. Handlers are cached per exception class
 * for the whole JVM, so each case uses its own exception class where the cache would mix them.
 */
public class ExceptionHandlerTest {

	@BeforeClass
	public static void registerHandlers() throws Exception {
		// Three handlers are named, and HANDLE entries map SQLException, SQLNestedException and
		// JMSException to them. Each ERROR gives a TYPE (FATAL in either case, or RETRY), a CODE
		// and a VALUE. The SQLException entry without a code is matched by its VALUE text.
		String xml = "<SPEAR-CONFIG><MODULE><NAME>m</NAME><PROCESS-ID>P</PROCESS-ID></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"e\"/><DATA-TRANSFORMER NAME=\"t\" CLASS=\"c\" POOL-SIZE=\"1\" THREAD-COUNT=\"1\"/>"
				+ "<DATA-WRITERS ON-ERROR=\"continue\" THREAD-COUNT=\"1\"><WRITER NAME=\"w\" TYPE=\"DB\"/></DATA-WRITERS>"
				+ "<EXCEPTION-HANDLER>"
				+ "<HANDLER NAME=\"db\" CLASS=\"com.cs.sg.spear.core.exception.SybaseDBExceptionHandler\"/>"
				+ "<HANDLER NAME=\"spear\" CLASS=\"com.cs.sg.spear.core.exception.SpearExceptionHandler\"/>"
				+ "<HANDLER NAME=\"mq\" CLASS=\"com.cs.sg.spear.core.exception.SpearMQExceptionHandler\"/>"
				+ "<HANDLE EXCEPTION=\"java.sql.SQLException\" HANDLER=\"db\">"
				+ "<ERROR TYPE=\"FATAL\" CODE=\"1205\" VALUE=\"deadlock\"/>"
				+ "<ERROR TYPE=\"fatal\" CODE=\"\" VALUE=\"connection lost\"/>"
				+ "<ERROR TYPE=\"RETRY\" CODE=\"2601\" VALUE=\"duplicate\"/></HANDLE>"
				+ "<HANDLE EXCEPTION=\"org.apache.commons.dbcp.SQLNestedException\" HANDLER=\"spear\"><ERROR TYPE=\"RETRY\" CODE=\"08001\" VALUE=\"refused\"/></HANDLE>"
				+ "<HANDLE EXCEPTION=\"javax.jms.JMSException\" HANDLER=\"mq\"><ERROR TYPE=\"RETRY\" CODE=\"MQRC_Q_FULL\" VALUE=\"full\"/></HANDLE>"
				+ "</EXCEPTION-HANDLER></SPEAR-CONFIG>";
		SPEARCONFIG config = (SPEARCONFIG) new ObjectFactory().createUnmarshaller().unmarshal(new File(SpearTestSupport.configFile(xml)));
		// register is static, so these handlers stay in place for the rest of the JVM and for
		// every test.
		for (Iterator iter = new ConfigurationImpl(config).getErrorConfigs().iterator(); iter.hasNext();) {
			ExceptionHandler.register((ErrorConfig) iter.next());
		}
	}

	@Test
	public void theNearestRegisteredClassPicksTheHandlerAndTheNearestHandleClassifies() throws Exception {
		// The code comes from the vendor code 1205, not the SQLState "40001", and the description
		// is the exception message.
		ExceptionHandler handler = ExceptionHandler.getHandler(new SQLException("deadlock victim", "40001", 1205));
		assertTrue(handler instanceof SybaseDBExceptionHandler);
		assertEquals("1205", handler.getErrorCode());
		assertEquals("deadlock victim", handler.getErrorDesc());

		// SQLTimeoutException has no HANDLE of its own, so its superclass SQLException picks the
		// Sybase handler, and the code is again the vendor code (7).
		handler = ExceptionHandler.getHandler(new SQLTimeoutException("timed out", "HYT00", 7));
		assertTrue(handler instanceof SybaseDBExceptionHandler);
		assertEquals("7", handler.getErrorCode());

		// SQLNestedException is an SQLException, but its own HANDLE and handle(SQLNestedException) are nearer.
		handler = ExceptionHandler.getHandler(new SQLNestedException("no connection", new SQLException("refused", "08001", 17002)));
		assertTrue(handler instanceof SpearExceptionHandler);
		// The code "08001" is the SQLState of the nested SQLException, while the description is
		// the message of the outer exception.
		assertEquals("08001", handler.getErrorCode());
		assertEquals("no connection", handler.getErrorDesc());

		// ResourceAllocationException is a JMSException, so the mq handler is used and the code is
		// the JMS error code.
		handler = ExceptionHandler.getHandler(new ResourceAllocationException("queue full", "MQRC_Q_FULL"));
		assertTrue(handler instanceof SpearMQExceptionHandler);
		assertEquals("MQRC_Q_FULL", handler.getErrorCode());
		assertEquals("queue full", handler.getErrorDesc());

		// A DataException returns the handler of the SQLException it wraps, so the code is that
		// cause's vendor code, 2601.
		handler = new DataException("write failed", new SQLException("duplicate key", "23000", 2601)).getExceptionHandler();
		assertTrue(handler instanceof SybaseDBExceptionHandler);
		assertEquals("2601", handler.getErrorCode());
	}

	@Test
	public void fatalComesFromTheErrorConfigOrTheFatalOnlyFlag() {
		// Vendor code 1205 matches the FATAL ERROR entry.
		assertTrue(ExceptionHandler.getHandler(new SQLException("deadlock victim", "40001", 1205)).isFatal());
		// An ERROR with a CODE is matched by the code alone, and a RETRY error is not fatal.
		assertFalse(ExceptionHandler.getHandler(new SQLException("deadlock, duplicate", "23000", 2601)).isFatal());
		// Vendor code 0 matches no CODE entry, so the message "connection lost" matches the entry
		// that has no code, whose lowercase "fatal" still counts as fatal.
		assertTrue(ExceptionHandler.getHandler(new SQLException("connection lost", "08S01", 0)).isFatal());

		// The boolean argument sets the fatal flag, and the one-argument constructor gives a fatal
		// handler.
		assertFalse(new TypeCastException("no date", false).getExceptionHandler().isFatal());
		assertTrue(new TypeCastException("no number", true).getExceptionHandler().isFatal());
		assertTrue(new TypeCastException("no text").getExceptionHandler().isFatal());
	}

	@Test
	public void unconfiguredExceptionsGetTheDefaultHandlerAndLog() {
		// Collects everything logged to the root logger, so the default handler's log lines can be
		// checked.
		StringWriter log = new StringWriter();
		Logger.getRootLogger().addAppender(new WriterAppender(new SimpleLayout(), log));

		// ValidatorException has no HANDLE, so the default handler is used with the exception's
		// own code "V01", and it is not fatal.
		ExceptionHandler handler = new ValidatorException("V01", "bad field").getExceptionHandler();
		assertTrue(handler instanceof SpearExceptionHandler);
		assertEquals("V01", handler.getErrorCode());
		assertEquals("bad field", handler.getErrorDesc());
		assertFalse(handler.isFatal());

		handler = ExceptionHandler.getHandler(new SpearTransactionException("commit failed"));
		// When an exception carries no code, the default handler uses its class name as the code.
		assertEquals(SpearTransactionException.class.getName(), handler.getErrorCode());
		assertEquals("commit failed", handler.getErrorDesc());

		handler = ExceptionHandler.getHandler(new IllegalStateException("no handle for this"));
		assertEquals(IllegalStateException.class.getName(), handler.getErrorCode());
		assertEquals("no handle for this", handler.getErrorDesc());

		// The default handler logs the simple class name, followed by "[code-description]".
		assertTrue(log.toString().contains("ValidatorException occured [V01-bad field]"));
		assertTrue(log.toString().contains("commit failed"));
	}
}
