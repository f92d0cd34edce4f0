/*
 * One named data provider, with its resolved type and its PARAM values.
 */
package com.cs.sg.spear.core.config;

/**
 * One DATA-PROVIDER element.
 */
public interface DataProviderConfig extends ConfigParam {

	public String getName();
	public DataProviderType getType();
}
