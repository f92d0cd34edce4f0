package com.cs.sg.spear.core.dao.provider;

import com.cs.sg.spear.core.config.DataProviderConfig;
import com.cs.sg.spear.core.dao.cache.CacheStorage;

import java.util.Map;

/**
 * Finds the element of a configured data provider: cached providers in the
 * <code>CacheStorage</code>, the others in the object map.
 */
public class DataProviderElementResolver {

	private CacheStorage cacheStorage;

	/** Provider name to element, for providers that are not cached. */
	private Map dataProviderObjectMap;

	/** Provider name to "CACHE" or to the key of its element. */
	private Map resolver;

	public void setCacheStorage(CacheStorage cacheStorage) {
		this.cacheStorage = cacheStorage;
	}

	public void setDataProviderObjectMap(Map dataProviderObjectMap) {
		this.dataProviderObjectMap = dataProviderObjectMap;
	}

	public void setResolver(Map resolver) {
		this.resolver = resolver;
	}

	/**
	 * Returns the element of the given provider.
	 */
	public DataProviderElement getDataProviderElement(DataProviderConfig config) {
		if ("CACHE".equals(resolver.get(config.getName()))) {
			return cacheStorage.getDataProviderElement(config.getName());
		}
		return (DataProviderElement) dataProviderObjectMap.get(config.getName());
	}
}
