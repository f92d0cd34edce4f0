/*
 * Extends SpearConfig with only the name of the implementing class.
 */
package com.cs.sg.spear.core.config;

public interface SpearDataProviderConfig extends SpearConfig {
	public String getClassName();
}
