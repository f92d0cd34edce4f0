/*
 * Collects the text messages that JMSDataWriter sends for one named output. Each message goes out
 * with all of this holder's header properties, in insertion order, and with the message type as
 * its JMSType.
 */
package com.cs.sg.spear.core.vo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages of one output, with their header properties and message type.
 */
public class MessageHolder {

	private final Map headerProperties = new LinkedHashMap();
	private final List messages = new ArrayList();
	/**
	 * Stays 0 unless it is set, so JMSDataWriter then sends the JMSType "0".
	 */
	private int messageType = 0;

	public void addHeaderProperty(String name, String value) {
		headerProperties.put(name, value);
	}

	public Map getHeaderProperties() {
		return headerProperties;
	}

	public void addMessage(String message) {
		messages.add(message);
	}

	public List getMessages() {
		return messages;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public int getMessageType() {
		return messageType;
	}
}
