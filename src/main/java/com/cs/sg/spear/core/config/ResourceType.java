/*
 * Pairs a resource TYPE name with its initializer class, and holds the built-in table used when a
 * RESOURCE has no CLASS.
 */
package com.cs.sg.spear.core.config;

import java.util.HashMap;
import java.util.Map;

/**
 * A resource type and the class that implements it.
 */
public class ResourceType {

	/**
	 * The built-in resource types by TYPE.
	 */
	public static final Map TYPE_IDENTIFIER = new HashMap();

	static {
		// The keys must match the TYPE values exactly as written in RESOURCE, because lookup is a
		// plain HashMap get on the string.
		TYPE_IDENTIFIER.put("DB", new ResourceType("DB", "com.cs.sg.spear.core.resource.DBResourceInitializer"));
		TYPE_IDENTIFIER.put("JMS", new ResourceType("JMS", "com.cs.sg.spear.core.resource.JMSResourceInitializer"));
		TYPE_IDENTIFIER.put("MQ", new ResourceType("MQ", "com.cs.sg.spear.core.resource.MQResourceInitializer"));
	}

	private final String type;
	private final String className;

	/**
	 * Also used for OTHER types built from an explicit CLASS.
	 */
	public ResourceType(String type, String className) {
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
