package com.cs.sg.spear.core.config;

/**
 * One LOOKUP element; FILTER and COLUMNS are kept as written.
 */
public interface LookupConfig extends ConfigParam, DependentIndexingSupport {

	public String getClassName();
	public String getDataProvider();
	public String getFilter();
	public String getColumns();
}
