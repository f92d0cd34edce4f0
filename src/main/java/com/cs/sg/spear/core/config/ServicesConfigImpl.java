/*
 * Builds the service list from a SERVICES element, wrapping each SERVICE entry in a
 * ServiceConfigImpl in document order.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.jaxb.SERVICESType;
import com.cs.sg.spear.jaxb.SERVICEType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ServicesConfigImpl implements ServicesConfig {
	

	private List services = null;
	
	/**
	 * The list is created before bind runs, so a null SERVICES element yields an empty list, never
	 * null.
	 */
	ServicesConfigImpl(SERVICESType services) {
		super();
		this.services = new ArrayList();
		bind(services);
	}
	
	private void addService(ServiceConfig service){
		this.services.add(service);
		
	}

	private void bind(SERVICESType services){
		
		if (services != null ) {
			List serviceElements = services.getSERVICE();
			if(!serviceElements.isEmpty()) {
				Iterator iter = serviceElements.iterator();
				while(iter.hasNext()) {
					SERVICEType item = (SERVICEType)iter.next();
					addService(new ServiceConfigImpl(item));
				}
			}
		} 
	}
	
	
	/**
	 * Callers get the internal list, not a copy.
	 */
	public List getServices() {
		return services;
	}


}
