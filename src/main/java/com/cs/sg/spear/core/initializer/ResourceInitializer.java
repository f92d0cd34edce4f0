/*
 * Sorts a copy of the configured resources by load priority and handles each in turn: it builds
 * the resource from its type's class name with an adapter config, loads it, adds it to the
 * ResourceManager and remembers it by name. The same list is then sorted by unload priority and
 * kept. The initializer then registers with the application monitor so that endApplication can
 * walk that list. A failed load stops initialization with an InitializationException.
 */
package com.cs.sg.spear.core.initializer;

import com.cs.sg.spear.core.config.ConfigParam;
import com.cs.sg.spear.core.config.ResourceConfig;
import com.cs.sg.spear.core.config.SpearResourceConfig;
import com.cs.sg.spear.core.context.SpearApplicationContext;
import com.cs.sg.spear.core.context.SpearContext;
import com.cs.sg.spear.core.exception.InitializationException;
import com.cs.sg.spear.core.exception.ResourceException;
import com.cs.sg.spear.core.monitor.AppMonitor;
import com.cs.sg.spear.core.monitor.AppObserver;
import com.cs.sg.spear.core.monitor.CycleMonitor;
import com.cs.sg.spear.core.resource.GenericResourceInitializer;
import com.cs.sg.spear.core.util.SpearUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Loads the configured resources by ascending LOAD-PRIORITY into the context's ResourceManager and
 * unloads them by ascending UNLOAD-PRIORITY when the application ends.
 */
public class ResourceInitializer implements Initializable, AppObserver {

	/** name -> GenericResourceInitializer */
	private final Map loaded = new HashMap();

	/** ResourceConfig in unload order */
	private List unloadSequence = null;

	/**
	 * Gives each resource's constructor the ResourceConfig and the context; the item itself is the
	 * init parameter.
	 */
	private class SpearResourceConfigImpl implements SpearResourceConfig {

		private final SpearContext context;
		private final ResourceConfig item;

		SpearResourceConfigImpl(ResourceConfig item, SpearContext context) {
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
		// Copied so that sorting never reorders the configuration's own list.
		List resources = new ArrayList(((SpearApplicationContext) context).getConfiguration().getResources().getResources());
		// Collections.sort is stable, so equal priorities keep their configured order; priorities
		// 2, 1, 1 load as the second, the third, then the first entry.
		Collections.sort(resources, new Comparator() {
			public int compare(Object o1, Object o2) {
				return Integer.compare(((ResourceConfig) o1).getLoadPriority(), ((ResourceConfig) o2).getLoadPriority());
			}
		});
		for (Iterator iter = resources.iterator(); iter.hasNext();) {
			ResourceConfig item = (ResourceConfig) iter.next();
			// The class needs a constructor taking a SpearResourceConfig and must be a
			// GenericResourceInitializer, or the cast fails.
			GenericResourceInitializer resource = (GenericResourceInitializer) SpearUtil.createObject(item.getType().getClassName(),
					SpearResourceConfig.class,
					new SpearResourceConfigImpl(item, context));
			try {
				resource.load();
			} catch (ResourceException e) {
				throw new InitializationException("Resource [" + item.getName() + "] could not be loaded", e);
			}
			((SpearApplicationContext) context).getResourceManager().addResource(resource);
			// Keyed by name so that endApplication finds the instance for each config; with
			// duplicate names only the later instance is kept.
			loaded.put(item.getName(), resource);
		}
		// Sorting after all loads is harmless, and ties keep the load order.
		Collections.sort(resources, new Comparator() {
			public int compare(Object o1, Object o2) {
				return Integer.compare(((ResourceConfig) o1).getUnLoadPriority(), ((ResourceConfig) o2).getUnLoadPriority());
			}
		});
		unloadSequence = resources;
		// Reached only when every load succeeded, so this observer is added to the monitor only
		// after a complete initialization.
		appMon.addObserver(this);
	}

	/**
	 * Resources are loaded in initialize(), so nothing happens here.
	 */
	public void beginApplication() {
	}

	/**
	 * Unloads every loaded resource by UNLOAD-PRIORITY.
	 */
	public void endApplication() {
		// Relies on initialize having run, since unloadSequence is null until then.
		for (Iterator iter = unloadSequence.iterator(); iter.hasNext();) {
			ResourceConfig item = (ResourceConfig) iter.next();
			((GenericResourceInitializer) loaded.get(item.getName())).unload();
		}
	}

	public boolean isAppEventRequire() {
		return true;
	}
}
