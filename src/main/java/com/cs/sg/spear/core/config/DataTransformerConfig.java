/*
 * The transformer's name, class, pool size and worker thread count.
 */
package com.cs.sg.spear.core.config;

/**
 * The DATA-TRANSFORMER element.
 */
public interface DataTransformerConfig extends ConfigParam {

	public String getName();
	public String getClassName();
	public int getPoolSize();
	public int getThreadCount();
}
