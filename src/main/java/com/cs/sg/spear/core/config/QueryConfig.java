/*
 * Read-only view of a query's SQL, data source, fetch size and result wrapping.
 */
package com.cs.sg.spear.core.config;

public interface QueryConfig {

	public String getDBSource();
	public int getFetchSize();
	public String getResultWrapType();
	public String getSQL();
}
