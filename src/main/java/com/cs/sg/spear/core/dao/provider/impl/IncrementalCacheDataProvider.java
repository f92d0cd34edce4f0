package com.cs.sg.spear.core.dao.provider.impl;

import com.cs.sg.spear.core.config.SpearDataProviderConfig;
import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.dao.provider.DataProvider;
import com.cs.sg.spear.core.exception.DataException;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches one result per distinct parameter map, read from the wrapped <code>DataProvider</code>
 * on its first request.
 */
public class IncrementalCacheDataProvider extends CacheDataProvider {

	/** Parameter map to its <code>RecordSet</code>. */
	private final Map results = new HashMap();

	public IncrementalCacheDataProvider(DataProvider provider, SpearDataProviderConfig config) {
		super(provider, config);
	}

	public synchronized RecordSet getRecordSet(Map params) throws DataException {
		RecordSet rs = (RecordSet) results.get(params);
		if (rs == null) {
			rs = provider.getRecordSet(params);
			// a copy is the key, so later changes to the caller's map do not touch it
			results.put(new HashMap(params), rs);
		}
		return rs;
	}

	/**
	 * Clears the cached results; they are read again on request.
	 */
	public synchronized void refresh() {
		results.clear();
	}

	/**
	 * Clears the cached results.
	 */
	public synchronized void flush() {
		results.clear();
	}
}
