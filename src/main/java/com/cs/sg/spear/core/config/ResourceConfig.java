/*
 * Describes one configured resource: its class, name, type, load and unload priorities, plus
 * parameters.
 */
package com.cs.sg.spear.core.config;

public interface ResourceConfig extends ConfigParam {

	public String getClassName();
	public int getLoadPriority();
	public  String getName();
		
	public ResourceType getType();
	public int getUnLoadPriority();
}
