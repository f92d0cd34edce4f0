package com.cs.sg.spear.core.dao.provider;

import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.exception.DataException;

import java.util.Map;

/**
 * A named data provider as the context hands it out.
 */
public interface DataProviderElement {

	/**
	 * Returns the name of the element.
	 */
	public String getName();

	/**
	 * Returns the rows for the given parameter values.
	 */
	public RecordSet getRecordSet(Map params) throws DataException;
}
