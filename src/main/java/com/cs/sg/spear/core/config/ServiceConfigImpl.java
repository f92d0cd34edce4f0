/*
 * Captures one SERVICE element's name, class, dependencies and notification flags, and hands its
 * PARAM list to the ConfigParamImpl superclass.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.jaxb.SERVICEType;

class ServiceConfigImpl extends ConfigParamImpl implements ServiceConfig{

	private boolean appNotificatinonRequired = false;
	private String className = null;
	private boolean cycleNotificatinonRequired = false;
	private String depends = null;
	private String name = null;
	
	
	
	/**
	 * The service must be non-null, because super(service.getPARAM()) dereferences it before any
	 * field here is set.
	 */
	ServiceConfigImpl(SERVICEType service) {
		super(service.getPARAM());
		this.name = service.getNAME();
		this.className = service.getCLASS();
		this.cycleNotificatinonRequired = service.isCYCLENOTIFICATION();
		this.appNotificatinonRequired = service.isAPPNOTIFICATION();
		// The DEPENDS value is kept as one raw string; this class does not split or check it.
		this.depends = service.getDEPENDS();
	}
	
	@Override
	public String getClassName() {
		return className;
	}

	
	public String getDepends() {
		return depends;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean isAppNotificatinonRequired() {
		return appNotificatinonRequired;
	}

	@Override
	public boolean isCycleNotificatinonRequired() {
		return cycleNotificatinonRequired;
	}
}
