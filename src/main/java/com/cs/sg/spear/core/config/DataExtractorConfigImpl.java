/*
 * Captures the DATA-EXTRACTOR element's PARAMs, NAME and CLASS as read; a blank CLASS is kept as
 * it is, and Spear defaults it later.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.jaxb.DATAEXTRACTORType;

class DataExtractorConfigImpl extends ConfigParamImpl implements DataExtractorConfig {

	private final String className;
	private final String name;

	DataExtractorConfigImpl(DATAEXTRACTORType extractor) {
		super(extractor.getPARAM());
		this.name = extractor.getNAME();
		this.className = extractor.getCLASS();
	}

	public String getClassName() {
		return className;
	}

	public String getName() {
		return name;
	}
}
