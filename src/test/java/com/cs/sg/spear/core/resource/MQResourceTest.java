/*
 * Builds a context with one MQ resource whose JNDI factory is the nested Jndi class, then checks
 * that security.exit=true makes the connection factory name SpearMQSecurityExit as its security
 * exit. The exit is then called directly: for exit reason 16 it answers with the user, process id
 * and host address, and for other reasons it hands back the buffer it was given.
 */
package com.cs.sg.spear.core.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.cs.sg.spear.SpearTestSupport;
import com.cs.sg.spear.core.context.SpearApplicationContext;
import com.cs.sg.spear.core.monitor.AppMonitor;
import com.cs.sg.spear.core.monitor.CycleMonitor;
import com.ibm.mq.MQChannelExit;
import com.ibm.mq.jms.MQQueueConnectionFactory;

import java.net.InetAddress;
import java.util.Hashtable;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;
import org.junit.Test;

/**
 * An MQ resource with security.exit: its JNDI factory gets SpearMQSecurityExit, which sends
 * user(processId)@address on MQXR_INIT_SEC.
 */
public class MQResourceTest {

	/** JNDI without a queue manager: MQCF is a new MQQueueConnectionFactory. */
	public static class Jndi implements InitialContextFactory {
		/**
		 * Each call builds a new lazily initialized InitialContext. It knows only the name MQCF
		 * and throws NameNotFoundException for any other name.
		 */
		public Context getInitialContext(Hashtable env) throws NamingException {
			return new InitialContext(true) {
				public Object lookup(String name) throws NamingException {
					if (!"MQCF".equals(name)) {
						throw new NameNotFoundException(name);
					}
					return new MQQueueConnectionFactory();
				}
			};
		}
	}

	@Test
	public void securityExitSendsUserProcessIdAndAddress() throws Exception {
		SpearApplicationContext context = SpearTestSupport.initialize("<SPEAR-CONFIG><MODULE><NAME>mq</NAME><PROCESS-ID>MQ01</PROCESS-ID></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"none\"/><DATA-TRANSFORMER NAME=\"t\" CLASS=\"com.cs.sg.spear.test.TestDataTransformer\"/>"
				+ "<DATA-WRITERS ON-ERROR=\"stop\"><WRITER NAME=\"w\" TYPE=\"MQ\"/></DATA-WRITERS>"
				+ "<RESOURCES><RESOURCE NAME=\"mq\" TYPE=\"MQ\">"
				+ "<PARAM NAME=\"java.naming.factory.initial\" VALUE=\"" + Jndi.class.getName() + "\"/>"
				+ "<PARAM NAME=\"connection.factory\" VALUE=\"MQCF\"/><PARAM NAME=\"security.exit\" VALUE=\"true\"/>"
				+ "</RESOURCE></RESOURCES></SPEAR-CONFIG>", new AppMonitor(), new CycleMonitor());
		// The resource object is the connection factory that the JNDI lookup of MQCF returned.
		MQQueueConnectionFactory factory = (MQQueueConnectionFactory) context.getResource("mq").getResource();
		// The exit is recorded on the factory by class name.
		assertEquals(SpearMQSecurityExit.class.getName(), factory.getSecurityExit());

		MQChannelExit exit = new MQChannelExit();
		exit.exitReason = 16;
		// Exit reason 16 with an empty buffer.
		byte[] answer = new SpearMQSecurityExit().securityExit(exit, null, new byte[0]);
		// The answer joins the user name, the PROCESS-ID MQ01 in parentheses, "@" and the local
		// host address. The exit also sets exitResponse to -4.
		assertEquals(System.getProperty("user.name") + "(MQ01)@" + InetAddress.getLocalHost().getHostAddress(), new String(answer));
		assertEquals(-4, exit.exitResponse);

		// For reasons 11, 12 and 15 the exit returns the very buffer it was passed and sets
		// exitResponse to 0.
		int[] others = { 11, 12, 15 };
		for (int i = 0; i < others.length; i++) {
			// A new buffer each time lets assertSame check that the same object comes back.
			byte[] buffer = new byte[] { 1 };
			exit.exitReason = others[i];
			assertSame(buffer, new SpearMQSecurityExit().securityExit(exit, null, buffer));
			assertEquals(0, exit.exitResponse);
		}
	}
}
