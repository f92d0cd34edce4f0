/*
 * Turns each service entry of the configuration into a live PluggableService that can be reached
 * by name from the shared context. Entries are ordered by DependentSequenzer, created by
 * reflection through a no-arg constructor, given a per-service config view, then stored and
 * subscribed to events. The loop stops at the first service that fails, and the services before it
 * stay added.
 */
package com.cs.sg.spear.core.initializer;

import com.cs.sg.spear.core.config.ConfigParam;
import com.cs.sg.spear.core.config.ServiceConfig;
import com.cs.sg.spear.core.config.SpearServiceConfig;
import com.cs.sg.spear.core.context.SpearApplicationContext;
import com.cs.sg.spear.core.context.SpearContext;
import com.cs.sg.spear.core.exception.InitializationException;
import com.cs.sg.spear.core.exception.ServiceInitializationException;
import com.cs.sg.spear.core.monitor.AppMonitor;
import com.cs.sg.spear.core.monitor.CycleMonitor;
import com.cs.sg.spear.core.services.PluggableService;
import com.cs.sg.spear.core.util.DependentSequenzer;
import com.cs.sg.spear.core.util.SpearUtil;

import java.util.Iterator;
import java.util.List;

/**
 * Creates and initializes the configured services in DEPENDS order, adds them to the context, which
 * must be a SpearApplicationContextImpl, and registers them with the monitors they asked for.
 */
public class ServiceInitializer implements Initializable {

	/**
	 * Read-only view handed to each service; the ServiceConfig doubles as the init parameters, so
	 * getInitParameter returns that same object.
	 */
	private class SpearServiceConfigImpl implements SpearServiceConfig {

		private final SpearContext context;
		private final ServiceConfig item;

		SpearServiceConfigImpl(ServiceConfig item, SpearContext context) {
			this.item = item;
			this.context = context;
		}

		public SpearContext getContext() {
			return this.context;
		}

		public ConfigParam getInitParameter() {
			return this.item;
		}

		public String getName() {
			return this.item.getName();
		}
	}

	public void initialize(SpearContext context, AppMonitor appMon, CycleMonitor cycleMon) {
		// Sequencing before creation means any service named in DEPENDS is already initialized and
		// added to the context when its dependant's initialize runs.
		List services = DependentSequenzer.getSequence(((SpearApplicationContext) context).getConfiguration().getServices().getServices());
		for (Iterator iter = services.iterator(); iter.hasNext();) {
			ServiceConfig item = (ServiceConfig) iter.next();
			PluggableService service = (PluggableService) SpearUtil.createObject(item.getClassName());
			try {
				service.initialize(new SpearServiceConfigImpl(item, context));
			} catch (ServiceInitializationException e) {
				throw new InitializationException("Service [" + item.getName() + "] could not be initialized", e);
			}
			((SpearApplicationContextImpl) context).addService(item.getName(), service);
			if (item.isAppNotificatinonRequired()) {
				appMon.addObserver(service);
			}
			if (item.isCycleNotificatinonRequired()) {
				cycleMon.addObserver(service);
			}
		}
	}
}
