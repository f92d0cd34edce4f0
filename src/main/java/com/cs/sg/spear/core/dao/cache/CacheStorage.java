package com.cs.sg.spear.core.dao.cache;

import com.cs.sg.spear.core.dao.provider.BaseDataProviderElement;
import com.cs.sg.spear.core.dao.provider.DataProviderElement;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the elements of the cached data providers by name.
 */
public class CacheStorage {

	private final Map elements = new HashMap();

	/**
	 * Stores the element under its name.
	 */
	public void addDataProviderElement(BaseDataProviderElement element) {
		elements.put(element.getName(), element);
	}

	/**
	 * Returns the element stored under the name, or null.
	 */
	public DataProviderElement getDataProviderElement(String name) {
		return (DataProviderElement) elements.get(name);
	}

	/**
	 * Returns every stored element.
	 */
	public Collection getDataProviderElements() {
		return elements.values();
	}
}
