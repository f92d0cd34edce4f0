/*
 * Copies the DATA-TRANSFORMER element's PARAMs and attributes as read, with no defaults or range
 * checks; Spear raises a THREAD-COUNT below one to a single worker.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.jaxb.DATATRANSFORMERType;

class DataTransformerConfigImpl extends ConfigParamImpl implements DataTransformerConfig {

	private final String className;
	private final String name;
	private final int poolSize;
	private final int threadCount;

	DataTransformerConfigImpl(DATATRANSFORMERType transformer) {
		super(transformer.getPARAM());
		this.name = transformer.getNAME();
		this.className = transformer.getCLASS();
		this.poolSize = transformer.getPOOLSIZE();
		// Stored as read, so for example a THREAD-COUNT of 0 stays 0 here.
		this.threadCount = transformer.getTHREADCOUNT();
	}

	public String getClassName() {
		return className;
	}

	public String getName() {
		return name;
	}

	public int getPoolSize() {
		return poolSize;
	}

	public int getThreadCount() {
		return threadCount;
	}
}
