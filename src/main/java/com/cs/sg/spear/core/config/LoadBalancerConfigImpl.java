package com.cs.sg.spear.core.config;

import com.cs.sg.spear.jaxb.LOADBALANCEType;

class LoadBalancerConfigImpl implements LoadBalancerConfig {

	private final String className;

	/**
	 * A missing LOAD-BALANCE or a blank CLASS gives the round robin policy.
	 */
	LoadBalancerConfigImpl(LOADBALANCEType loadBalance) {
		if (loadBalance == null || loadBalance.getCLASS() == null || loadBalance.getCLASS().trim().equals("")) {
			this.className = "com.cs.sg.spear.impl.loadbalance.RoundRobinRequestAssignerPolicy";
		} else {
			this.className = loadBalance.getCLASS();
		}
	}

	public String getClassName() {
		return className;
	}
}
