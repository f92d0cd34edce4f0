/*
 * Binds the DATA-WRITERS element: its ON-ERROR value as given, and one WriterConfigImpl per WRITER
 * in XML order. The element is required, because it is dereferenced directly.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.jaxb.DATAWRITERSType;
import com.cs.sg.spear.jaxb.WRITERType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class DataWritersConfigImpl implements DataWritersConfig {

	private final String onError;
	private final List writers;

	DataWritersConfigImpl(DATAWRITERSType dataWriters) {
		// RequestProcessor compares this value with "stop" exactly, so any other value lets the
		// run go on after a failed row.
		this.onError = dataWriters.getONERROR();
		this.writers = new ArrayList();
		Iterator iter = dataWriters.getWRITER().iterator();
		while (iter.hasNext()) {
			writers.add(new WriterConfigImpl((WRITERType) iter.next()));
		}
	}

	public String getOnError() {
		return onError;
	}

	public List getWriters() {
		return writers;
	}
}
