package com.cs.sg.spear.impl.lookup;

import com.cs.sg.spear.core.config.SpearDataLookupConfig;
import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.dao.impl.ResultRow;
import com.cs.sg.spear.core.dao.provider.DataProviderElement;
import com.cs.sg.spear.core.exception.DataException;
import com.cs.sg.spear.core.lookup.LookupObject;
import com.cs.sg.spear.core.transformer.DriverRowEventListener;

import java.util.Map;

/**
 * Lookup on a data provider that is not cached: the provider gets all values known so far as
 * parameters and its rows are returned as they are.
 */
public class NonCacheLookupObject implements LookupObject {

	private final DataProviderElement element;

	public NonCacheLookupObject(SpearDataLookupConfig config) {
		element = config.getContext().getDataProviderElement(config.getDataProvider());
	}

	public RecordSet getLookupData(ResultRow driverRow, Map resultKeyValue, DriverRowEventListener eventListener) throws DataException {
		return element.getRecordSet(resultKeyValue);
	}
}
