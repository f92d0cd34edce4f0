/*
 * Captures one WRITER element's name, class, dependencies, singleton flag and parameters. It then
 * derives the writer's DataWriterType either from its class or from its TYPE attribute.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.jaxb.WRITERType;

class WriterConfigImpl extends ConfigParamImpl implements WriterConfig {

	private final String className;
	private final String depends;
	private final String name;
	private final boolean singleInstance;
	private final DataWriterType type;


	WriterConfigImpl(WRITERType writer) {
		super(writer.getPARAM());
		this.name = writer.getNAME();
		this.className = writer.getCLASS();
		this.depends = writer.getDEPENDS();
		this.singleInstance = writer.isSINGLETON();
		// A null or whitespace-only class such as "  " selects the TYPE_IDENTIFIER entry keyed by
		// the TYPE attribute. Any other class, such as a fully qualified writer name, builds a
		// custom OTHER type that carries that class, and TYPE is then ignored.
		if (className == null || className.trim().equals("")) {
			this.type = (DataWriterType)DataWriterType.TYPE_IDENTIFIER.get(writer.getTYPE());
		} else {
			this.type = new DataWriterType("OTHER", className);
		}

	}
	
	public String getClassName() {
		return className;
	}

	public String getDepends() {
		return depends;
	}

	public String getName() {
		return name;
	}

	public DataWriterType getType() {
		return type;
	}

	public boolean isSingleInstance() {
		return singleInstance;
	}	
}
