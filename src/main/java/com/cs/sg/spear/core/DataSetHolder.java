/*
 * Holds one driver row with a key-value map that starts empty and that callers fill and read
 * through getDataSetAsKeyValue. Lookup requests are forwarded to a LookupManager, which must be
 * set with setLookupManager before the first getLookupResult call.
 */
package com.cs.sg.spear.core;

import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.dao.impl.ResultRow;
import com.cs.sg.spear.core.exception.DataException;
import com.cs.sg.spear.core.lookup.LookupManager;

import java.util.HashMap;
import java.util.Map;

/**
 * DataSet of one driver row; lookups go to the lookup manager set on it.
 */
public class DataSetHolder implements DataSet {

	private final ResultRow driverRow;
	private final Map keyValue = new HashMap();
	/**
	 * Stays null until setLookupManager is called, and getLookupResult dereferences it with no
	 * check.
	 */
	private LookupManager lookupManager = null;

	public DataSetHolder(ResultRow driverRow) {
		this.driverRow = driverRow;
	}

	public ResultRow getDriverRow() {
		return driverRow;
	}

	public Map getDataSetAsKeyValue() {
		return keyValue;
	}

	public void setLookupManager(LookupManager lookupManager) {
		this.lookupManager = lookupManager;
	}

	public RecordSet getLookupResult(String lookupName) throws DataException {
		return lookupManager.getLookupResult(lookupName);
	}
}
