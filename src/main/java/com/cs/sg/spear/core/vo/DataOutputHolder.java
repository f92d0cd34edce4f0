package com.cs.sg.spear.core.vo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Output of a transformer: message holders, strings and objects, each by name.
 */
public class DataOutputHolder {

	private final Map messageHolders = new LinkedHashMap();
	private final Map strings = new HashMap();
	private final Map objects = new HashMap();

	public boolean isMessageHolderExist(String name) {
		return messageHolders.containsKey(name);
	}

	public MessageHolder getMessageHolder(String name) {
		return (MessageHolder) messageHolders.get(name);
	}

	public void addMessageHolder(String name, MessageHolder holder) {
		messageHolders.put(name, holder);
	}

	public Map getMessageHolders() {
		return messageHolders;
	}

	public boolean isStringExist(String name) {
		return strings.containsKey(name);
	}

	public void addString(String name, String value) {
		strings.put(name, value);
	}

	public boolean isObjectExist(String name) {
		return objects.containsKey(name);
	}

	public void addObject(String name, Object value) {
		objects.put(name, value);
	}

	/**
	 * The string or, if there is none of that name, the object.
	 */
	public Object getObject(String name) {
		return strings.containsKey(name) ? strings.get(name) : objects.get(name);
	}

	/**
	 * Strings and objects by name, in a new map.
	 */
	public Map getObjects() {
		Map all = new HashMap(strings);
		all.putAll(objects);
		return all;
	}
}
