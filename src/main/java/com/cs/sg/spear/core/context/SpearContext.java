/*
 * Components reach application parameters, database connections, named data provider elements,
 * resources and services through this interface, each by name; DBDataProvider, for example, passes
 * one data source name to both getResource and getDBConnection.
 */
package com.cs.sg.spear.core.context;

import com.cs.sg.spear.core.dao.provider.DataProviderElement;
import com.cs.sg.spear.core.exception.ResourceException;
import com.cs.sg.spear.core.exception.ServiceUnavailableException;
import com.cs.sg.spear.core.resource.Resource;
import com.cs.sg.spear.core.services.PluggableService;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * What a component sees of the running application: its parameters, connections, data provider
 * elements, resources and services.
 */
public interface SpearContext {

	public String getProcessId();

	public String getContextParam(String paramName);

	public Connection getDBConnection(String dsName) throws SQLException;

	public Connection getTransactionEnabledDBConnection(String dsName) throws SQLException;

	public DataProviderElement getDataProviderElement(String dataHandlerName);

	/**
	 * DBDataProvider casts the result to DBResourceInitializer to read the dialect it builds rows
	 * with.
	 */
	public Resource getResource(String dsName) throws ResourceException;

	public PluggableService getService(String serviceName) throws ServiceUnavailableException;
}
