package com.cs.sg.spear.core.config;

import java.util.HashMap;
import java.util.Map;

/**
 * A data provider type: the provider class and the class of the element that wraps it.
 */
public class DataProviderType {

	/**
	 * The built-in provider types by TYPE.
	 */
	public static final Map TYPE_IDENTIFIER = new HashMap();

	static {
		TYPE_IDENTIFIER.put("DB", new DataProviderType("DB", "com.cs.sg.spear.core.dao.provider.impl.DBDataProvider",
				"com.cs.sg.spear.core.dao.provider.BaseDataProviderElement"));
	}

	private final String type;
	private final String providerClass;
	private final String providerElementClass;

	public DataProviderType(String type, String providerClass, String providerElementClass) {
		this.type = type;
		this.providerClass = providerClass;
		this.providerElementClass = providerElementClass;
	}

	public String getType() {
		return type;
	}

	public String getProviderClass() {
		return providerClass;
	}

	public String getProviderElementClass() {
		return providerElementClass;
	}
}
