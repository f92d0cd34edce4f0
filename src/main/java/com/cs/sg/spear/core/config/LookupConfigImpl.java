/*
 * Copies one LOOKUP element's PARAMs and attributes verbatim. FILTER, COLUMNS and DEPENDS stay
 * unparsed strings, and CLASS and DATA-PROVIDER are neither resolved nor checked here.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.jaxb.LOOKUPType;

class LookupConfigImpl extends ConfigParamImpl implements LookupConfig {

	private final String className;
	private final String columns;
	private final String dataProvider;
	private final String depends;
	private final String filter;
	private final String name;

	LookupConfigImpl(LOOKUPType lookup) {
		super(lookup.getPARAM());
		this.name = lookup.getNAME();
		this.className = lookup.getCLASS();
		this.dataProvider = lookup.getDATAPROVIDER();
		this.filter = lookup.getFILTER();
		this.columns = lookup.getCOLUMNS();
		// Comma-separated names of other lookups, or null, as DependentIndexingSupport describes.
		this.depends = lookup.getDEPENDS();
	}

	public String getClassName() {
		return className;
	}

	public String getColumns() {
		return columns;
	}

	public String getDataProvider() {
		return dataProvider;
	}

	public String getDepends() {
		return depends;
	}

	public String getFilter() {
		return filter;
	}

	public String getName() {
		return name;
	}
}
