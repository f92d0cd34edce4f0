package com.cs.sg.spear.core.config;

import java.util.List;

public interface DataProvidersConfig {

	/**
	 * Raw List of DataProviderConfig entries, in XML order.
	 */
	public List getProviders();
	public boolean isProviderExists(String name);

	/**
	 * The first provider of that name, or null.
	 */
	public DataProviderConfig getProvider(String name);
}
