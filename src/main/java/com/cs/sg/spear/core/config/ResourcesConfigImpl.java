/*
 * Builds the resource list from a RESOURCES element, wrapping each RESOURCE entry in a
 * ResourceConfigImpl in document order.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.jaxb.RESOURCESType;
import com.cs.sg.spear.jaxb.RESOURCEType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ResourcesConfigImpl implements ResourcesConfig {

	private List resources = null;
	
	/**
	 * The list is created before bind runs, so a null RESOURCES element still leaves an empty list
	 * rather than null.
	 */
	ResourcesConfigImpl(RESOURCESType resources) {
		super();
		this.resources = new ArrayList();
		bind(resources);
	}
	
	private void addResource(ResourceConfig resource){
		this.resources.add(resource);		
	}

	private void bind(RESOURCESType resources){
		
		if (resources != null ) {
			List resourceElements = resources.getRESOURCE();
			if(!resourceElements.isEmpty()) {
				Iterator iter = resourceElements.iterator();
				while(iter.hasNext()) {
					RESOURCEType item = (RESOURCEType)iter.next();
					addResource(new ResourceConfigImpl(item));
				}
			}
		} 
	}
	
	
	/**
	 * Returns the internal list itself, not a copy, so callers who change it change this object's
	 * state.
	 */
	public List getResources() {
		return resources;
	}
}
