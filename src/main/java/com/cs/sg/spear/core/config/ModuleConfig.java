package com.cs.sg.spear.core.config;

/**
 * The MODULE element; its parameters are the MODULE-PARAM children.
 */
public interface ModuleConfig extends ConfigParam {

	public String getName();
	public String getDescription();
	public String getProcessId();
	public LoadBalancerConfig getLoadBalancer();
}
