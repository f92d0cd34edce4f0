/*
 * Pairs a writer TYPE name with the class that implements it, and holds the built-in table of
 * writer types keyed by TYPE.
 */
package com.cs.sg.spear.core.config;

import java.util.HashMap;
import java.util.Map;

/**
 * A writer type and the class that implements it.
 */
public class DataWriterType {

	/**
	 * The built-in writer types by TYPE.
	 */
	public static final Map TYPE_IDENTIFIER = new HashMap();

	static {
		TYPE_IDENTIFIER.put("DB", new DataWriterType("DB", "com.cs.sg.spear.impl.writer.DBDataWriter"));
		TYPE_IDENTIFIER.put("JMS", new DataWriterType("JMS", "com.cs.sg.spear.impl.writer.JMSDataWriter"));
		// MQ maps to the same writer class as JMS, so the two differ only in their type name.
		TYPE_IDENTIFIER.put("MQ", new DataWriterType("MQ", "com.cs.sg.spear.impl.writer.JMSDataWriter"));
	}

	private final String type;
	private final String className;

	public DataWriterType(String type, String className) {
		this.type = type;
		this.className = className;
	}

	public String getType() {
		return type;
	}

	public String getClassName() {
		return className;
	}
}
