/*
 * Runs one startup sequence in which error handlers, resources, services, data providers and
 * transformers share a single context, so each initializer runs after everything the earlier ones
 * set up.
 */
package com.cs.sg.spear.core.initializer;

import com.cs.sg.spear.core.config.IConfiguration;
import com.cs.sg.spear.core.context.SpearApplicationContext;
import com.cs.sg.spear.core.exception.ErrorConfig;
import com.cs.sg.spear.core.exception.ExceptionHandler;
import com.cs.sg.spear.core.monitor.AppMonitor;
import com.cs.sg.spear.core.monitor.CycleMonitor;

import java.util.Iterator;

/**
 * Builds the application context: registers the error configurations, then runs the resource,
 * service, data provider and data transformer initializers in that order.
 */
public class SpearInitializer {

	public static SpearApplicationContext initialize(IConfiguration config, AppMonitor appMon, CycleMonitor cycleMon) {
		// Error configurations are registered before any initializer runs, so ExceptionHandler
		// already holds them if an initializer fails.
		for (Iterator iter = config.getErrorConfigs().iterator(); iter.hasNext();) {
			ExceptionHandler.register((ErrorConfig) iter.next());
		}
		SpearApplicationContextImpl context = new SpearApplicationContextImpl(config);
		new ResourceInitializer().initialize(context, appMon, cycleMon);
		// ServiceInitializer casts the context to SpearApplicationContextImpl, which holds because
		// it is created right above.
		new ServiceInitializer().initialize(context, appMon, cycleMon);
		new DataProviderInitializer().initialize(context, appMon, cycleMon);
		new DataTransformerInitializer().initialize(context, appMon, cycleMon);
		return context;
	}
}
