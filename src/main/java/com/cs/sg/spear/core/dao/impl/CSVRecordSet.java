package com.cs.sg.spear.core.dao.impl;

import com.cs.sg.spear.core.exception.DataException;

/** 
 * This is a wrapper interface of a {@link RecordSetCacheSupport} for record sets
 * that read and parse a CSV file from a Stream.
 */
public interface CSVRecordSet extends RecordSetCacheSupport {
	/**
	 * This method reads the whole file and caches it inside the object.
	 * @throws DataException
	 * 
	 */
	public void populate() throws DataException;
	
	/**
	 * Determines whether this record set reads the full file from the Stream and caches it,
	 * rather than caching records as it reads them from the Stream.
	 * @return  a boolean value
	 */
	public boolean isFileFullyRead();
}
