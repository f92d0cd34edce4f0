package com.cs.sg.spear.core.services;

import com.cs.sg.spear.core.config.SpearServiceConfig;
import com.cs.sg.spear.core.exception.ServiceInitializationException;
import com.cs.sg.spear.core.exception.ServiceUnavailableException;
import com.cs.sg.spear.core.monitor.AppObserver;
import com.cs.sg.spear.core.monitor.CycleObserver;

/**
 * <p>Title: PluggableService</p>
 *
 * <p>Description: This interface should be implemented by all the pluggable spear services</p>
 *
 */
public interface PluggableService extends AppObserver, CycleObserver{
	
	/**
	 * Initializes the service from its configuration.
	 */
	public void initialize(SpearServiceConfig serviceConfig) throws ServiceInitializationException;
	
	
	
	/**
	 * Returns the service object.
	 */	
	public Object getService(Object obj)  throws ServiceUnavailableException;
	
	/**
	 * Argument-free form; implementers must supply both forms, plus the callbacks inherited from
	 * AppObserver and CycleObserver.
	 */
	public Object getService( )  throws ServiceUnavailableException;

}
