package com.cs.sg.spear.core.config;

import com.cs.sg.spear.jaxb.DATAPROVIDERType;

class DataProviderConfigImpl extends ConfigParamImpl implements DataProviderConfig {

	private final String name;
	private final DataProviderType type;

	/**
	 * Binds the PARAM children first; a non-blank CLASS wins over TYPE and is wrapped by a
	 * BaseDataProviderElement.
	 */
	DataProviderConfigImpl(DATAPROVIDERType dataProvider) {
		super(dataProvider.getPARAM());
		this.name = dataProvider.getNAME();
		String className = dataProvider.getCLASS();
		if (className == null || className.trim().equals("")) {
			this.type = (DataProviderType) DataProviderType.TYPE_IDENTIFIER.get(dataProvider.getTYPE());
		} else {
			this.type = new DataProviderType("OTHER", className, "com.cs.sg.spear.core.dao.provider.BaseDataProviderElement");
		}
	}

	public String getName() {
		return name;
	}

	public DataProviderType getType() {
		return type;
	}
}
