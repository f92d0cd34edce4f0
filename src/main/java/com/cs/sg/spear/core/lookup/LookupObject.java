package com.cs.sg.spear.core.lookup;

import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.dao.impl.ResultRow;
import com.cs.sg.spear.core.exception.DataException;
import com.cs.sg.spear.core.transformer.DriverRowEventListener;

import java.util.Map;

/**
 * Interface to be implemented for all <code>Lookup</code> objects.
 *
 */
public interface LookupObject {

    /**     
     * Returns the <code>RecordSet</code> containing the resultset fetched by
     * the lookup.
     * 
     * @param driverRow the current driver row
     * @param resultKeyValue the values of driver source webkeys, element values,
     * 				lookup values obtained so far.	
     * @param eventListener the listener for driver row events
     * @return the <code>RecordSet</code> containing the fetched result-set 
     * @throws DataException an error occurred during lookup data creation 
     */
	public RecordSet getLookupData(ResultRow driverRow, Map resultKeyValue, DriverRowEventListener eventListener) throws DataException;
    
}
