package com.cs.sg.spear.core.dao.provider;

import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.exception.DataException;

import java.util.Map;

/**
 * Source of the rows a data provider element hands out.
 */
public interface DataProvider {

	/**
	 * Prepares the provider before its first use.
	 */
	public void initialize();

	/**
	 * Returns the name of the provider.
	 */
	public String getName();

	/**
	 * Returns the rows for the given parameter values.
	 */
	public RecordSet getRecordSet(Map params) throws DataException;
}
