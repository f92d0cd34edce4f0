/*
 * Wraps the DATA-PROVIDERS element as a list of DataProviderConfigImpl in XML order and finds a
 * provider by name with a linear scan.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.jaxb.DATAPROVIDERSType;
import com.cs.sg.spear.jaxb.DATAPROVIDERType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class DataProvidersConfigImpl implements DataProvidersConfig {

	private final List providers;

	/**
	 * A null DATA-PROVIDERS element leaves the list empty.
	 */
	DataProvidersConfigImpl(DATAPROVIDERSType dataProviders) {
		this.providers = new ArrayList();
		if (dataProviders != null) {
			Iterator iter = dataProviders.getDATAPROVIDER().iterator();
			while (iter.hasNext()) {
				providers.add(new DataProviderConfigImpl((DATAPROVIDERType) iter.next()));
			}
		}
	}

	public List getProviders() {
		return providers;
	}

	/**
	 * Existence is defined through getProvider, so the two methods always agree.
	 */
	public boolean isProviderExists(String name) {
		return getProvider(name) != null;
	}

	public DataProviderConfig getProvider(String name) {
		Iterator iter = providers.iterator();
		while (iter.hasNext()) {
			DataProviderConfig provider = (DataProviderConfig) iter.next();
			// The first match wins when names repeat, so a later provider with the same name is
			// never returned.
			if (provider.getName().equals(name)) {
				return provider;
			}
		}
		return null;
	}
}
