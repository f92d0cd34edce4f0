package com.cs.sg.spear.core.config;

import java.util.List;

public interface DataWritersConfig {

	/**
	 * Raw List of WriterConfig entries, in XML order.
	 */
	public List getWriters();

	/**
	 * ON-ERROR as given.
	 */
	public String getOnError();
}
