/*
 * Implements PluggableService as a stub that logs its configured name on initialize and logs each
 * begin and end of a cycle, while doing nothing at application start or end.
 */
package com.cs.sg.spear.core.services;

import com.cs.sg.spear.core.config.SpearServiceConfig;
import com.cs.sg.spear.core.log.SpearLogger;
import com.cs.sg.spear.core.log.SpearLoggerFactory;

public class TestService implements PluggableService {
	private static final SpearLogger logger = SpearLoggerFactory.getCurrentInstance(TestService.class);

	public void initialize(SpearServiceConfig serviceConfig) {

		logger.log("Service Name : " + serviceConfig.getName(), 10000);
	}

	/**
	 * Both getService forms return an empty string rather than a working service object.
	 */
	public Object getService(Object obj) {
		return "";
	}

	public Object getService() {
		return "";
	}

	public void beginApplication() {
	}

	public void endApplication() {
	}

	public void beginCycle() {
		logger.log("beginCycle called",10000);
	}

	public void endCycle() {
		logger.log("endCycle called",10000);
	}

	public boolean isAppEventRequire() {
		return false;
	}

	public boolean isCycleEventRequired() {
		return false;
	}
}
