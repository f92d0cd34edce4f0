package com.cs.sg.spear.impl.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cs.sg.spear.SpearTestSupport;
import com.cs.sg.spear.core.Spear;

import javax.jms.Connection;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;

/**
 * Spear run with the JMS writer on TemplateBasedTransformer messages, group.output false: every template
 * has its own message holder under the template's name, with its own header properties.
 */
public class JMSWriterUngroupedTest {

	private static final String BROKER = "vm://t4ungrouped?broker.persistent=false&broker.useJmx=false";

	@Test
	public void everyTemplateIsSentWithItsOwnHeaders() throws Exception {
		SpearTestSupport.sql("t4ungrouped", "CREATE TABLE T (ID INT, NAME VARCHAR(10))", "INSERT INTO T VALUES (7, 'g')");
		String xml = JMSWriterGroupedTest.config("t4ungrouped", BROKER, false, "<PARAM NAME=\"template.1.msg.property.1\" VALUE=\"kind=id\"/>"
				+ "<PARAM NAME=\"template.2.msg.property.1\" VALUE=\"kind=name\"/><PARAM NAME=\"template.2.msg.property.2\" VALUE=\"extra=x\"/>");
		// the open connection keeps the in-JVM broker alive between the writer's connections
		Connection con = new ActiveMQConnectionFactory(BROKER).createConnection();
		try {
			con.start();
			Session session = con.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageConsumer consumer = session.createConsumer(session.createQueue("OUT"));
			assertEquals(0, Spear.run(SpearTestSupport.configFile(xml)));
			TextMessage first = (TextMessage) consumer.receive(5000);
			assertEquals("id 7", first.getText());
			assertEquals("id", first.getStringProperty("kind"));
			assertNull(first.getStringProperty("extra"));
			TextMessage second = (TextMessage) consumer.receive(5000);
			assertEquals("name g", second.getText());
			assertEquals("name", second.getStringProperty("kind"));
			assertEquals("x", second.getStringProperty("extra"));
			// only grouped holders get message type 1
			assertEquals("0", first.getJMSType());
			assertEquals("0", second.getJMSType());
			assertNull(consumer.receive(500));
		} finally {
			con.close();
		}
	}
}
