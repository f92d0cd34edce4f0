/*
 * Binds the MODULE element: its attributes, the PARAMs of its optional MODULE-PARAM child, and a
 * load balancer config that falls back to round robin.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.jaxb.MODULEType;

import java.util.Collections;

class ModuleConfigImpl extends ConfigParamImpl implements ModuleConfig {

	private final String description;
	private final LoadBalancerConfig loadBalancer;
	private final String name;
	private final String processId;

	/**
	 * Binds the MODULE-PARAM children, none when it is missing.
	 */
	ModuleConfigImpl(MODULEType module) {
		// A missing MODULE-PARAM gives an empty parameter map; the MODULE element itself must be
		// present.
		super(module.getMODULEPARAM() == null ? Collections.EMPTY_LIST : module.getMODULEPARAM().getPARAM());
		this.name = module.getNAME();
		this.description = module.getDESCRIPTION();
		this.processId = module.getPROCESSID();
		// Built even when LOAD-BALANCE is absent, so getLoadBalancer never returns null.
		this.loadBalancer = new LoadBalancerConfigImpl(module.getLOADBALANCE());
	}

	public String getDescription() {
		return description;
	}

	public LoadBalancerConfig getLoadBalancer() {
		return loadBalancer;
	}

	public String getName() {
		return name;
	}

	public String getProcessId() {
		return processId;
	}
}
