package com.cs.sg.spear.core.config;

import java.util.List;

public interface DataLookUpConfig {

	/**
	 * Raw List of LookupConfig entries, in XML order.
	 */
	public List getLookups();
}
