/*
 * Adds a pool size and a transformer class name to the common SpearConfig contract.
 */
package com.cs.sg.spear.core.config;

public interface SpearDataTransformerConfig extends SpearConfig {
	public int getPoolSize();
	public String getTransformerClass();
}
