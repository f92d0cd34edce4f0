/*
 * Indexes a list of PARAM elements by NAME so that the element config classes built on it can look
 * up VALUEs.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.jaxb.PARAMType;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ConfigParamImpl implements ConfigParam {

	private final Map params;

	/**
	 * Binds each PARAMType NAME to its VALUE, in XML order.
	 */
	ConfigParamImpl(List params) {
		this.params = new LinkedHashMap();
		Iterator iter = params.iterator();
		while (iter.hasNext()) {
			PARAMType param = (PARAMType) iter.next();
			// A repeated NAME keeps its first position but takes the last VALUE, and a PARAM
			// without a VALUE still counts for isParameterExist.
			this.params.put(param.getNAME(), param.getVALUE());
		}
	}

	public String getParameterValue(String name) {
		return (String) params.get(name);
	}

	public boolean isParameterExist(String name) {
		return params.containsKey(name);
	}
}
