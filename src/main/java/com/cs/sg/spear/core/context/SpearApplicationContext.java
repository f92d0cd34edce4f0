/*
 * Extends SpearContext with what a run needs: the app name and description, the full
 * configuration, the transformer, the resource and transaction managers, and the services.
 */
package com.cs.sg.spear.core.context;

import com.cs.sg.spear.core.config.IConfiguration;
import com.cs.sg.spear.core.resource.ResourceManager;
import com.cs.sg.spear.core.transaction.SpearTransactionManager;
import com.cs.sg.spear.core.transformer.DataTransformer;

import java.util.Collection;

/**
 * The application's own context: the SpearContext plus the configuration and the shared managers.
 */
public interface SpearApplicationContext extends SpearContext {

	public String getAppName();

	public String getAppDescription();

	public IConfiguration getConfiguration();

	public DataTransformer getDataTransformer();

	public ResourceManager getResourceManager();

	public Collection getServices();

	/**
	 * RequestProcessor commits through this manager after each row and rolls back through it when
	 * the row fails.
	 */
	public SpearTransactionManager getTransactionManager();
}
