package com.cs.sg.spear.core.config;

/**
 * The LOAD-BALANCE element of the module.
 */
public interface LoadBalancerConfig {

	/**
	 * CLASS if given, else RoundRobinRequestAssignerPolicy.
	 */
	public String getClassName();
}
