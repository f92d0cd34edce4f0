/*
 * Adds lookup settings to SpearConfig: the implementing class, columns, data provider and filter.
 */
package com.cs.sg.spear.core.config;

public interface SpearDataLookupConfig extends SpearConfig {

	public String getClassName();
	public String getColumns();
	public String getDataProvider();
	public String getFilter();
}
