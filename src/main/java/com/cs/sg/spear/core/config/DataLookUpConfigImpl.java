/*
 * Turns the DATA-LOOKUP element into a list of LookupConfigImpl, one per LOOKUP in XML order, and
 * an empty list when the element is absent.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.jaxb.DATALOOKUPType;
import com.cs.sg.spear.jaxb.LOOKUPType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class DataLookUpConfigImpl implements DataLookUpConfig {

	private final List lookups;

	/**
	 * A null DATA-LOOKUP element leaves the list empty.
	 */
	DataLookUpConfigImpl(DATALOOKUPType dataLookup) {
		this.lookups = new ArrayList();
		if (dataLookup != null) {
			Iterator iter = dataLookup.getLOOKUP().iterator();
			while (iter.hasNext()) {
				lookups.add(new LookupConfigImpl((LOOKUPType) iter.next()));
			}
		}
	}

	public List getLookups() {
		return lookups;
	}
}
