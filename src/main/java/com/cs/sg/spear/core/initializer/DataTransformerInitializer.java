/*
 * Reads the data transformer entry from the application configuration, wraps it together with the
 * context in a SpearDataTransformerConfig adapter and gives that to a new
 * DataTransformerPoolManager.
 */
package com.cs.sg.spear.core.initializer;

import com.cs.sg.spear.core.config.ConfigParam;
import com.cs.sg.spear.core.config.DataTransformerConfig;
import com.cs.sg.spear.core.config.SpearDataTransformerConfig;
import com.cs.sg.spear.core.context.SpearApplicationContext;
import com.cs.sg.spear.core.context.SpearContext;
import com.cs.sg.spear.core.monitor.AppMonitor;
import com.cs.sg.spear.core.monitor.CycleMonitor;
import com.cs.sg.spear.core.transformer.DataTransformerPoolManager;

/**
 * Builds the pool of the configured data transformer and installs it on the context, which must be a
 * SpearApplicationContextImpl.
 */
public class DataTransformerInitializer implements Initializable {

	/**
	 * Adapts a DataTransformerConfig to what the pool manager takes; name, pool size and class
	 * name are read from the item on each call, and the item itself serves as the init parameter.
	 */
	private class SpearDataTransformerConfigImpl implements SpearDataTransformerConfig {

		private final SpearContext context;
		private final DataTransformerConfig item;

		SpearDataTransformerConfigImpl(DataTransformerConfig item, SpearContext context) {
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

		public int getPoolSize() {
			return this.item.getPoolSize();
		}

		public String getTransformerClass() {
			return this.item.getClassName();
		}
	}

	public void initialize(SpearContext context, AppMonitor appMon, CycleMonitor cycleMon) {
		// The context must be both a SpearApplicationContext and a SpearApplicationContextImpl; if
		// either cast fails, a ClassCastException ends the call before any pool manager is built.
		DataTransformerConfig item = ((SpearApplicationContext) context).getConfiguration().getDataTransformer();
		((SpearApplicationContextImpl) context).setDataTransformerPoolManager(new DataTransformerPoolManager(new SpearDataTransformerConfigImpl(item, context)));
	}
}
