package com.cs.sg.spear.core.dao.provider;

import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.dao.provider.impl.CacheDataProvider;
import com.cs.sg.spear.core.exception.DataException;

import java.util.Map;
import java.util.TimerTask;

/**
 * Element that delegates to its <code>DataProvider</code>. As a <code>TimerTask</code> it
 * refreshes the provider on each run when the provider is a <code>CacheDataProvider</code>.
 */
public class BaseDataProviderElement extends TimerTask implements DataProviderElementExtn {

	private DataProvider provider;

	public DataProvider getDataProvider() {
		return provider;
	}

	public void setDataProvider(DataProvider provider) {
		this.provider = provider;
	}

	public String getName() {
		return provider.getName();
	}

	public RecordSet getRecordSet(Map params) throws DataException {
		return provider.getRecordSet(params);
	}

	/**
	 * Refreshes the cached rows.
	 */
	public void run() {
		if (provider instanceof CacheDataProvider) {
			((CacheDataProvider) provider).refresh();
		}
	}
}
