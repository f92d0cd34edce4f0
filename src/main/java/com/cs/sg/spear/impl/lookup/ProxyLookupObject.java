package com.cs.sg.spear.impl.lookup;

import com.cs.sg.spear.core.config.SpearDataLookupConfig;
import com.cs.sg.spear.core.context.SpearContext;
import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.dao.impl.ResultRow;
import com.cs.sg.spear.core.dao.provider.DataProvider;
import com.cs.sg.spear.core.dao.provider.DataProviderElementExtn;
import com.cs.sg.spear.core.dao.provider.impl.CacheDataProvider;
import com.cs.sg.spear.core.exception.DataException;
import com.cs.sg.spear.core.lookup.LookupObject;
import com.cs.sg.spear.core.transformer.DriverRowEventListener;

import java.util.Map;

/**
 * Class provides the lookup data based on the given parameters. if Lookup data provider configured to cache the contents then it will use a {@link CacheLookupObject} object else {@link NonCacheLookupObject}
 * 
 * 
 */
public class ProxyLookupObject implements LookupObject {

	private final LookupObject lookupObj;

	public ProxyLookupObject(SpearDataLookupConfig config) {

		String dataProviderName = config.getDataProvider();
		SpearContext context = config.getContext();
		// The element registered under this name must be a DataProviderElementExtn for the cast to
		// succeed.
		DataProviderElementExtn dpe = (DataProviderElementExtn) context.getDataProviderElement(dataProviderName);
		DataProvider dp = dpe.getDataProvider();
		// The choice is made once, here. Any CacheDataProvider, including subclasses, selects the
		// caching lookup.
		boolean isCached = dp instanceof CacheDataProvider;
		lookupObj = isCached ? new CacheLookupObject(config) : new NonCacheLookupObject(config);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.cs.sg.spear.core.lookup.LookupObject#getLookupData(com.cs.sg.spear.core.dao.impl.ResultRow, java.util.Map, com.cs.sg.spear.core.transformer.DriverRowEventListener)
	 */
	public RecordSet getLookupData(ResultRow row, Map resultMap, DriverRowEventListener eventListener) throws DataException {

		// Every call goes to the object chosen at construction, so the cached or uncached
		// behaviour never changes for this instance.
		return lookupObj.getLookupData(row, resultMap, eventListener);
	}
}
