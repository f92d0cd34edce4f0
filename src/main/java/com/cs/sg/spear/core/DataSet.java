package com.cs.sg.spear.core;

import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.exception.DataException;

import java.util.Map;

/**
 * The data of one driver row as a transformer sees it: its key values and its lookups.
 */
public interface DataSet {

	public Map getDataSetAsKeyValue();

	public RecordSet getLookupResult(String lookupName) throws DataException;
}
