package com.cs.sg.spear.core.lookup;

import com.cs.sg.spear.core.dao.impl.RecordSet;

import java.util.Map;

/**
 * LookupResult is a factory service that interface by Spear to get
 * cached lookup data from external caching mechanism or data set in
 * spear when they are fetched from datasource
 */
public interface LookupResult {
   
    /**
     * Gets the value identified by key.
     * 
     * @param key the key
     * 
     * @return LookupResult the <code>RecordSet</code> corresponding to the key
     */
    public RecordSet getLookupResult(String key);
    
    /**
     * Returns a Map of key value pair representation of Rowsets.
     *
     * @return the <code>Map</code>  containing key, <code>RecordSet</code> pairs
     */
    public Map getLookupResults();

}
