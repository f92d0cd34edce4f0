package com.cs.sg.spear.core.config;

/**
 * The PARAM children of a configuration element, by NAME.
 */
public interface ConfigParam {

	/**
	 * Null when there is no PARAM of that name (or it has no VALUE).
	 */
	public String getParameterValue(String name);

	public boolean isParameterExist(String name);
}
