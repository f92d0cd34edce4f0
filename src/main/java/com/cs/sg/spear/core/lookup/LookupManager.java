package com.cs.sg.spear.core.lookup;

import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.exception.DataException;

import java.util.Map;

/**
 * Interface for classes managing lookups.
 *
 */
public interface LookupManager {

	/**
	 * Clears the results for a vs-session.
	 */
	public void clear();

    /**
     * Return the lookup <code>RecordSet</code> for a lookup identified by
     * <code>lookupName</code> after performing the lookup with parameter values
     * defined in <code>customTokens</code>. Note, in case of chained
     * lookup this parameter might be shared among multiple lookups.
     * 
     * @param lookupName
     *            the name identifying the lookup
     * @param customTokens
     *            the <code>Map</code> instance containing the parameter values on which the
     *            lookup SQL has to be executed.
     * @return the <code>RecordSet</code> containing the
     *         lookup-result
     * @throws DataException error performing the lookup
     */
    public RecordSet getLookupResult(String lookupName, Map customTokens) throws DataException;

    
    /**
     * Returns the lookup <code>RecordSet</code> for a lookup identified by
     * <code>lookupName</code> after performing the lookup with the parameter values
     * already known to the manager.
     *
     * @param lookupName
     *            the name identfying the lookup
     * @return the <code>RecordSet</code> created by performing the lookup
     *         identified by the <code>lookupName</code>
     * @throws DataException error performing the lookup
     */
    public RecordSet getLookupResult(String lookupName) throws DataException;
    
    
    /**
     * Returns a <code>Map</code> containing all the lookups executed so far for the current vs-session.
     * The collection contains all the <code>RecordSet</code> instancess indexed by their corresponding
     * lookup id.
     *
     * @return a <code>Map</code> containing current vs-session lookup results.
     */
     public Map getLookupResults();
     
     /**
 	 * Gets the non cache lookup result.
 	 * 
 	 * @param tableId the table id
 	 * @param resultAsKeyValue the result as key value
 	 * 
 	 * @return the non cache lookup result
 	 * @throws DataException error performing the lookup
 	 */
 	public RecordSet getNonCacheLookupResult(String tableId,Map resultAsKeyValue) throws DataException;
 	
 	/**
 	 * Gets the non cache lookup result.
 	 * 
 	 * @param tableId the table id
 	 * 
 	 * @return the non cache lookup result
 	 * @throws DataException error performing the lookup
 	 */
 	public RecordSet getNonCacheLookupResult(String tableId) throws DataException;
      
}
