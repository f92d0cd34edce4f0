/*
 * Adds a writer class, a dependency string and an on-error setting to the common SpearConfig
 * contract.
 */
package com.cs.sg.spear.core.config;

public interface SpearDataWriterConfig extends SpearConfig {
	public String getDataWriterClass();
	public String getDepends();
	public String getOnError();
}
