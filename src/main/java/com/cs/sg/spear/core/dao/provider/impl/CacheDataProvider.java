package com.cs.sg.spear.core.dao.provider.impl;

import com.cs.sg.spear.core.config.SpearDataProviderConfig;
import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.dao.provider.DataProvider;
import com.cs.sg.spear.core.exception.DataException;
import com.cs.sg.spear.core.exception.SpearRuntimeException;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps all rows of the wrapped <code>DataProvider</code>, read with empty parameters, and
 * answers every request with them.
 */
public class CacheDataProvider implements DataProvider {

	protected final DataProvider provider;

	protected final SpearDataProviderConfig config;

	/** The cached rows; null until loaded and after a flush. */
	private RecordSet records = null;

	public CacheDataProvider(DataProvider provider, SpearDataProviderConfig config) {
		this.provider = provider;
		this.config = config;
	}

	/**
	 * Initializes the wrapped provider.
	 */
	public void initialize() {
		provider.initialize();
	}

	public String getName() {
		return config.getName();
	}

	/**
	 * Returns the cached rows, loading them first if they are not loaded; the parameters are
	 * not used.
	 */
	public synchronized RecordSet getRecordSet(Map params) throws DataException {
		if (records == null) {
			records = provider.getRecordSet(new HashMap());
		}
		return records;
	}

	/**
	 * Loads all rows again from the wrapped provider.
	 */
	public synchronized void refresh() {
		try {
			records = provider.getRecordSet(new HashMap());
		} catch (DataException e) {
			throw new SpearRuntimeException("Refresh of data provider [" + getName() + "] failed", e);
		}
	}

	/**
	 * Drops the cached rows.
	 */
	public synchronized void flush() {
		records = null;
	}
}
