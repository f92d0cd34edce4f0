package com.cs.sg.spear.core.config;

/**
 * A named item that depends on other items of its list by name.
 */
public interface DependentIndexingSupport {

	public String getName();

	/**
	 * Comma separated names, or null.
	 */
	public String getDepends();
}
