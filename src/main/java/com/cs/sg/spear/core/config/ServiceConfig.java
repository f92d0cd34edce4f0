/*
 * Describes one configured service: its class, parameters, dependency indexing, and whether it
 * wants application and cycle notifications.
 */
package com.cs.sg.spear.core.config;

public interface ServiceConfig extends  ConfigParam,DependentIndexingSupport {

	public String getClassName();
	public boolean isAppNotificatinonRequired();
	public boolean isCycleNotificatinonRequired();
}
