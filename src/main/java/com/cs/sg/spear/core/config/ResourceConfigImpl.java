/*
 * Binds one RESOURCE element: its PARAMs, its name, its load and unload priorities, and a
 * ResourceType taken from the built-in table or built from an explicit CLASS.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.jaxb.RESOURCEType;

class ResourceConfigImpl extends ConfigParamImpl implements ResourceConfig {

	private final String className;
	private final int loadPriority;
	private final String name;
	private final ResourceType type;
	private final int unLoadPriority;

	/**
	 * Binds the PARAM children first; a non-blank CLASS wins over TYPE, as in WriterConfigImpl.
	 */
	ResourceConfigImpl(RESOURCEType resource) {
		super(resource.getPARAM());
		this.name = resource.getNAME();
		this.className = resource.getCLASS();
		this.loadPriority = resource.getLOADPRIORITY();
		this.unLoadPriority = resource.getUNLOADPRIORITY();
		// A null or blank CLASS looks TYPE up in the built-in table, so for example TYPE DB gives
		// the DB initializer and an unknown TYPE gives a null type. A non-blank CLASS creates an
		// OTHER type for that class whatever TYPE says.
		if (className == null || className.trim().equals("")) {
			this.type = (ResourceType) ResourceType.TYPE_IDENTIFIER.get(resource.getTYPE());
		} else {
			this.type = new ResourceType("OTHER", className);
		}
	}

	/**
	 * The raw CLASS, possibly null; getType().getClassName() gives the resolved class.
	 */
	public String getClassName() {
		return className;
	}

	public int getLoadPriority() {
		return loadPriority;
	}

	public String getName() {
		return name;
	}

	public ResourceType getType() {
		return type;
	}

	public int getUnLoadPriority() {
		return unLoadPriority;
	}
}
