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
 * Spear run with the JMS writer on TemplateBasedTransformer messages, group.output true: all templates
 * of a row go into one message holder under the transformer's name, with its header properties.
 */
public class JMSWriterGroupedTest {

	private static final String BROKER = "vm://t4grouped?broker.persistent=false&broker.useJmx=false";

	/**
	 * The run of table T of db through the transformer trade (placeholder message, templates template.1
	 * and template.2, the header PARAMs given) to the queue OUT of the broker.
	 */
	static String config(String db, String broker, boolean groupOutput, String headerParams) {
		return "<SPEAR-CONFIG><MODULE><NAME>jms</NAME><PROCESS-ID>J1</PROCESS-ID></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"rows\"><PARAM NAME=\"resource\" VALUE=\"db\"/>"
				+ "<PARAM NAME=\"query\" VALUE=\"SELECT ID, NAME FROM T ORDER BY ID\"/></DATA-EXTRACTOR>"
				+ "<DATA-TRANSFORMER NAME=\"trade\" CLASS=\"com.cs.sg.spear.impl.transformer.TemplateBasedTransformer\" POOL-SIZE=\"1\" THREAD-COUNT=\"1\">"
				+ "<PARAM NAME=\"template.type\" VALUE=\"inline\"/><PARAM NAME=\"placeholder\" VALUE=\"message\"/>"
				+ "<PARAM NAME=\"group.output\" VALUE=\"" + groupOutput + "\"/>"
				+ "<PARAM NAME=\"template.1\" VALUE=\"id ${driver.ID}\"/><PARAM NAME=\"template.2\" VALUE=\"name ${driver.NAME}\"/>"
				+ headerParams + "</DATA-TRANSFORMER><DATA-WRITERS ON-ERROR=\"stop\"><WRITER NAME=\"out\" TYPE=\"JMS\">"
				+ "<PARAM NAME=\"resource\" VALUE=\"broker\"/><PARAM NAME=\"queue\" VALUE=\"OUT\"/></WRITER></DATA-WRITERS>"
				+ "<RESOURCES>" + SpearTestSupport.dbResource("db", db)
				+ "<RESOURCE NAME=\"broker\" TYPE=\"JMS\">"
				+ "<PARAM NAME=\"java.naming.factory.initial\" VALUE=\"org.apache.activemq.jndi.ActiveMQInitialContextFactory\"/>"
				+ "<PARAM NAME=\"java.naming.provider.url\" VALUE=\"" + broker.replace("&", "&amp;") + "\"/>"
				+ "<PARAM NAME=\"connection.factory\" VALUE=\"ConnectionFactory\"/></RESOURCE></RESOURCES></SPEAR-CONFIG>";
	}

	@Test
	public void everyTemplateOfARowIsSentWithTheTransformersHeaders() throws Exception {
		SpearTestSupport.sql("t4grouped", "CREATE TABLE T (ID INT, NAME VARCHAR(10))", "INSERT INTO T VALUES (1, 'a'), (2, 'b')");
		String xml = config("t4grouped", BROKER, true,
				"<PARAM NAME=\"trade.msg.property.1\" VALUE=\"src=spear\"/><PARAM NAME=\"trade.msg.property.2\" VALUE=\"kind=trade\"/>");
		// the open connection keeps the in-JVM broker alive between the writer's connections
		Connection con = new ActiveMQConnectionFactory(BROKER).createConnection();
		try {
			con.start();
			Session session = con.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageConsumer consumer = session.createConsumer(session.createQueue("OUT"));
			assertEquals(0, Spear.run(SpearTestSupport.configFile(xml)));
			String[] texts = { "id 1", "name a", "id 2", "name b" };
			for (int i = 0; i < texts.length; i++) {
				TextMessage message = (TextMessage) consumer.receive(5000);
				assertEquals(texts[i], message.getText());
				assertEquals("spear", message.getStringProperty("src"));
				assertEquals("trade", message.getStringProperty("kind"));
				assertEquals("1", message.getJMSType());
			}
			assertNull(consumer.receive(500));
		} finally {
			con.close();
		}
	}
}
