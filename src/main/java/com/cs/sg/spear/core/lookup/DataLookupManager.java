package com.cs.sg.spear.core.lookup;

import com.cs.sg.spear.core.DataSetHolder;
import com.cs.sg.spear.core.config.ConfigParam;
import com.cs.sg.spear.core.config.LookupConfig;
import com.cs.sg.spear.core.config.SpearDataLookupConfig;
import com.cs.sg.spear.core.context.SpearApplicationContext;
import com.cs.sg.spear.core.context.SpearContext;
import com.cs.sg.spear.core.exception.DataException;
import com.cs.sg.spear.core.transformer.DriverRowEventListener;
import com.cs.sg.spear.core.util.SpearUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Base class of the lookup managers: creates the configured <code>LookupObject</code>s.
 */
public abstract class DataLookupManager {

	/** The lookup class used when a LOOKUP names none. */
	private static final String DEFAULT_LOOKUP_CLASS = "com.cs.sg.spear.impl.lookup.ProxyLookupObject";

	/** The context holding the configuration. */
	protected SpearApplicationContext contxt;

	/** Lookup name to its <code>LookupObject</code>. */
	protected Map lookupObjects;

	/** Lookup name to its <code>LookupConfig</code>. */
	protected Map lookupMap;

	private class SpearDataLookupConfigImpl implements SpearDataLookupConfig {

		private final SpearContext context;
		private final LookupConfig item;

		SpearDataLookupConfigImpl(LookupConfig item, SpearContext context) {
			this.item = item;
			this.context = context;
		}

		public String getClassName() {
			return this.item.getClassName();
		}

		public String getColumns() {
			return this.item.getColumns();
		}

		public String getDataProvider() {
			return this.item.getDataProvider();
		}

		public String getFilter() {
			return this.item.getFilter();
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

	/**
	 * Creates the manager for the given context, which must be a
	 * <code>SpearApplicationContext</code>.
	 */
	public DataLookupManager(SpearContext contxt) {
		this.contxt = (SpearApplicationContext) contxt;
	}

	/**
	 * Creates the <code>LookupObject</code> of each named lookup into <code>lookupObjects</code>:
	 * the LOOKUP CLASS (default ProxyLookupObject) with a <code>SpearDataLookupConfig</code>.
	 */
	protected void initializeLookUps(Set names, Map lookupMap) {
		for (Iterator iter = names.iterator(); iter.hasNext();) {
			String name = (String) iter.next();
			LookupConfig item = (LookupConfig) lookupMap.get(name);
			String className = item.getClassName();
			if (className == null || className.trim().equals("")) {
				className = DEFAULT_LOOKUP_CLASS;
			}
			lookupObjects.put(name, SpearUtil.createObject(className, SpearDataLookupConfig.class,
					new SpearDataLookupConfigImpl(item, contxt)));
		}
	}

	/**
	 * Prepares the manager.
	 */
	public abstract void initialize();

	/**
	 * Makes the lookups available for the driver row of the holder.
	 */
	public abstract void loadLookupResult(DataSetHolder rsltHolder,
			DriverRowEventListener eventListener) throws DataException;
}
