/*
 * Sends the output of one driver row as JMS text messages, opening a fresh connection for each
 * write call and closing it afterwards. Holders are sent in the order they were added to the
 * output, and messages in list order. The session is not transacted, so if a send fails, the
 * messages already sent stay sent. An output with no holders still opens and closes a connection
 * but sends nothing.
 */
package com.cs.sg.spear.impl.writer;

import com.cs.sg.spear.core.DataSet;
import com.cs.sg.spear.core.config.SpearDataWriterConfig;
import com.cs.sg.spear.core.exception.DataException;
import com.cs.sg.spear.core.exception.ResourceException;
import com.cs.sg.spear.core.log.SpearLogger;
import com.cs.sg.spear.core.log.SpearLoggerFactory;
import com.cs.sg.spear.core.vo.DataOutputHolder;
import com.cs.sg.spear.core.vo.MessageHolder;
import com.cs.sg.spear.core.writer.DataWriter;

import java.util.Iterator;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;

/**
 * Sends every message of every MessageHolder of the output as a TextMessage to the queue named by
 * the parameter queue, through the JMS/MQ resource named by the parameter resource. Header properties
 * become string properties and the message type the JMSType.
 */
public class JMSDataWriter implements DataWriter {

	private static final SpearLogger logger = SpearLoggerFactory.getCurrentInstance(JMSDataWriter.class);

	private final SpearDataWriterConfig config;

	private final String resource;

	private final String queue;

	public JMSDataWriter(SpearDataWriterConfig config) {
		this.config = config;
		// The resource and queue names are read once, when the writer is constructed.
		this.resource = config.getInitParameter().getParameterValue("resource");
		this.queue = config.getInitParameter().getParameterValue("queue");
	}

	/**
	 * Opens one connection and session for the row and closes them afterwards.
	 */
	public void write(DataSet dataSet, DataOutputHolder output) throws DataException {
		// Stays null if the resource lookup or createConnection fails, which makes the finally
		// block skip the close.
		Connection con = null;
		try {
			ConnectionFactory factory = (ConnectionFactory) config.getContext().getResource(resource).getResource();
			con = factory.createConnection();
			// A non-transacted session with automatic acknowledgement: each send stands on its
			// own.
			Session session = con.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageProducer producer = session.createProducer(session.createQueue(queue));
			// getMessageHolders returns a LinkedHashMap, so holders are iterated in the order
			// addMessageHolder was called.
			for (Iterator holders = output.getMessageHolders().values().iterator(); holders.hasNext();) {
				MessageHolder holder = (MessageHolder) holders.next();
				for (Iterator messages = holder.getMessages().iterator(); messages.hasNext();) {
					TextMessage message = session.createTextMessage((String) messages.next());
					// Every header property of the holder is copied onto every one of its
					// messages. Values are cast to String, which holds because addMessageHolder's
					// holders only take String values.
					for (Iterator props = holder.getHeaderProperties().entrySet().iterator(); props.hasNext();) {
						Map.Entry prop = (Map.Entry) props.next();
						message.setStringProperty((String) prop.getKey(), (String) prop.getValue());
					}
					// The int type is sent as its decimal string, for example 3 becomes "3".
					message.setJMSType(String.valueOf(holder.getMessageType()));
					producer.send(message);
				}
			}
		} catch (JMSException e) {
			throw new DataException("Send of data writer [" + config.getName() + "] failed", e);
		} catch (ResourceException e) {
			throw new DataException("Resource of data writer [" + config.getName() + "] not available", e);
		} finally {
			try {
				if (con != null) {
					// Closing the JMS connection also closes the session and producer created from
					// it.
					con.close();
				}
			} catch (JMSException e) {
				logger.error("Close failed in data writer [" + config.getName() + "]", e);
			}
		}
	}
}
