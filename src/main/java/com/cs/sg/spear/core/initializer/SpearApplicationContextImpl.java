/*
 * Holds the per-application state built from one IConfiguration and hands it to callers through
 * the SpearApplicationContext interface. The module name, description and process ID are copied at
 * construction, while context parameters are read from the configuration on each call. Services
 * are registered through the package-private addService, and resources come from a ResourceManager
 * the constructor creates. Data providers and transformers depend on a resolver and a pool manager
 * injected by package setters, so those setters must run before getDataProviderElement or
 * getDataTransformer is used.
 */
package com.cs.sg.spear.core.initializer;

import com.cs.sg.spear.core.config.IConfiguration;
import com.cs.sg.spear.core.context.SpearApplicationContext;
import com.cs.sg.spear.core.dao.provider.DataProviderElement;
import com.cs.sg.spear.core.dao.provider.DataProviderElementResolver;
import com.cs.sg.spear.core.exception.ProviderNotFoundException;
import com.cs.sg.spear.core.exception.ResourceException;
import com.cs.sg.spear.core.exception.ServiceUnavailableException;
import com.cs.sg.spear.core.log.SpearLogger;
import com.cs.sg.spear.core.log.SpearLoggerFactory;
import com.cs.sg.spear.core.resource.Resource;
import com.cs.sg.spear.core.resource.ResourceManager;
import com.cs.sg.spear.core.services.PluggableService;
import com.cs.sg.spear.core.transaction.SpearTransactionManager;
import com.cs.sg.spear.core.transformer.DataTransformer;
import com.cs.sg.spear.core.transformer.DataTransformerPoolManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class SpearApplicationContextImpl implements
		SpearApplicationContext {
	private final String _appDescription;

	private final String _appName;

	private final IConfiguration _config;

	private final String _processId;

	/**
	 * Built when the class is initialised, through loadClass on this class's own name, so a failed
	 * lookup surfaces as NoClassDefFoundError during class initialisation.
	 */
	private static final SpearLogger logger = SpearLoggerFactory
			.getCurrentInstance(
					loadClass("com.cs.sg.spear.core.initializer.SpearApplicationContextImpl"));

	private DataProviderElementResolver resolver = null;

	/**
	 * Stays null until setDataTransformerPoolManager runs, so getDataTransformer throws
	 * NullPointerException before then.
	 */
	private DataTransformerPoolManager poolManager = null;

	private ResourceManager resourceManager = null;

	/**
	 * Raw map from service name to PluggableService, so getService must cast what it reads back.
	 */
	private Map services = null;

	/**
	 * Prevents initialization of this class from outside the package
	 */
	SpearApplicationContextImpl(IConfiguration config) {
		_config = config;
		// These three values are fixed here, so later changes to the module are not reflected,
		// unlike getContextParam, which reads the configuration live.
		_appName = config.getModule().getName();
		_appDescription = config.getModule().getDescription();
		_processId = config.getModule().getProcessId();
		services = new HashMap();
		// Each context gets its own service map and resource manager; nothing is shared between
		// contexts.
		resourceManager = new ResourceManager();
	}

	void addService(String serviceName, PluggableService service) {
		// HashMap.put replaces any service already registered under the same name, so the last
		// registration wins.
		services.put(serviceName, service);
	}

	/**
	 * This method throws NoClassDefFoundError if class does not exists. It is
	 * wrapper for class loading
	 */
	static Class loadClass(String className) {
		try {
			// Class.forName loads and initialises the class with the caller's class loader; the
			// checked exception is turned into an Error so callers need no try block.
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see com.cs.sg.spear.core.context.SpearApplicationContext#getAppDescription()
	 */
	public String getAppDescription() {
		return _appDescription;
	}

	/* (non-Javadoc)
	 * @see com.cs.sg.spear.core.context.SpearApplicationContext#getAppName()
	 */
	public String getAppName() {
		return _appName;
	}

	/* (non-Javadoc)
	 * @see com.cs.sg.spear.core.context.SpearApplicationContext#getConfiguration()
	 */
	public IConfiguration getConfiguration() {
		return _config;
	}

	/* (non-Javadoc)
	 * @see com.cs.sg.spear.core.context.SpearApplicationContext#getContextParam(java.lang.String)
	 */
	public String getContextParam(String paramName) {
		// Looked up on every call rather than cached, so parameter changes in the module are seen
		// at once.
		return _config.getModule().getParameterValue(paramName);
	}

	/* (non-Javadoc)
	 * @see com.cs.sg.spear.core.context.SpearApplicationContext#getDBConnection(java.lang.String)
	 */
	public Connection getDBConnection(String dsName) throws SQLException {
		java.sql.Connection con = null;
		try {
			// Any ResourceException, including an unknown dsName thrown by getResource, is turned
			// into a null return, so callers must check for null rather than catch.
			con = (Connection) getResource(dsName).getResource(Resource.NOT_IN_TRANSACTION);
		} catch (ResourceException e) {
			return null;
		}
		return con;
	}

	/* (non-Javadoc)
	 * @see com.cs.sg.spear.core.context.SpearApplicationContext#getDataProviderElement(java.lang.String)
	 */
	public DataProviderElement getDataProviderElement(String dataHandlerName) {
		// resolver is null until setDataProviderElementResolver is called, so this throws
		// NullPointerException for a known provider if the resolver was never set.
		if (_config.getDataProviders().isProviderExists(dataHandlerName)) {
			// The provider definition found in the configuration is passed to the resolver, which
			// builds the element; a name absent from the configuration never reaches the resolver.
			return resolver.getDataProviderElement(_config.getDataProviders()
					.getProvider(dataHandlerName));
		} else {
			throw new ProviderNotFoundException("Data Provider ["
					+ dataHandlerName + "] not exists.");
		}
	}

	/* (non-Javadoc)
	 * @see com.cs.sg.spear.core.context.SpearApplicationContext#getDataTransformer()
	 */

	public DataTransformer getDataTransformer() {
		return poolManager.getDataTransformer();
	}

	/* (non-Javadoc)
	 * @see com.cs.sg.spear.core.context.SpearApplicationContext#getProcessId()
	 */
	public String getProcessId() {
		return _processId;
	}

	/* (non-Javadoc)
	 * @see com.cs.sg.spear.core.context.SpearApplicationContext#getResource(java.lang.String)
	 */
	public Resource getResource(String dsName) throws ResourceException {
		// Delegates to the context's own ResourceManager and lets its ResourceException propagate,
		// unlike the two connection methods.
		return resourceManager.getResource(dsName);
	}

	/* (non-Javadoc)
	 * @see com.cs.sg.spear.core.context.SpearApplicationContext#getResourceManager()
	 */
	public ResourceManager getResourceManager() {
		return resourceManager;
	}

	/* (non-Javadoc)
	 * @see com.cs.sg.spear.core.context.SpearApplicationContext#getService(java.lang.String)
	 */
	public PluggableService getService(String serviceName)
			throws ServiceUnavailableException {
		// For example, getService("mail") with nothing registered under "mail" throws
		// ServiceUnavailableException with the message "Service :mail is not available or
		// configured".
		if (services.containsKey(serviceName)) {
            return (PluggableService) services.get(serviceName);
        } else {
            throw new ServiceUnavailableException("Service :" + serviceName + " is not available or configured");
        }
	}

	/* (non-Javadoc)
	 * @see com.cs.sg.spear.core.context.SpearApplicationContext#getServices()
	 */
	public Collection getServices() {
		// HashMap.values() is a live view, so services added later appear in it; its iteration
		// order is not the order in which they were registered.
		return services.values();
	}

	/* (non-Javadoc)
	 * @see com.cs.sg.spear.core.context.SpearApplicationContext#getTransactionEnabledDBConnection(java.lang.String)
	 */
	public Connection getTransactionEnabledDBConnection(String dsName)
			throws SQLException {
		java.sql.Connection con = null;
		try {
			// Differs from getDBConnection only in the mode passed to getResource (IN_TRANSACTION here,
			// NOT_IN_TRANSACTION there); keep the two in step when changing either.
			con = (Connection) getResource(dsName).getResource(Resource.IN_TRANSACTION);
		} catch (ResourceException e) {
			return null;
		}
		return con;
	}

	/* (non-Javadoc)
	 * @see com.cs.sg.spear.core.context.SpearApplicationContext#getTransactionManager()
	 */
	public SpearTransactionManager getTransactionManager() {
		// Comes from a static accessor rather than a field of this context.
		return SpearTransactionManager.getTransactionManager();
	}

	void setDataProviderElementResolver(DataProviderElementResolver resolver) {
		// Required before getDataProviderElement resolves any provider.
		this.resolver = resolver;
	}

	void setDataTransformerPoolManager(DataTransformerPoolManager poolManager) {
		this.poolManager = poolManager;
	}

}
