/*
 * Binds an unmarshalled SPEAR-CONFIG into per-section config objects once, in the constructor, and
 * serves them through getters. Each section is wrapped by its own Impl class. The
 * exception-handler section becomes a list of ErrorConfig, built by joining HANDLE entries to
 * HANDLER entries by name.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.core.exception.ErrorConfig;
import com.cs.sg.spear.jaxb.EXCEPTIONHANDLERType;
import com.cs.sg.spear.jaxb.HANDLERType;
import com.cs.sg.spear.jaxb.HANDLEType;
import com.cs.sg.spear.jaxb.SPEARCONFIG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConfigurationImpl implements IConfiguration {

	private final DataExtractorConfig dataExtractor;
	private final DataLookUpConfig dataLookUp;
	private final DataProvidersConfig dataProviders;
	private final DataTransformerConfig dataTransformer;
	private final DataWritersConfig dataWriters;
	private final List errorConfigs;
	private final ModuleConfig module;
	private final ResourcesConfig resources;
	private final ServicesConfig services;

	/**
	 * Binds every section of the unmarshalled SPEAR-CONFIG.
	 */
	public ConfigurationImpl(SPEARCONFIG config) {
		this.module = new ModuleConfigImpl(config.getMODULE());
		this.resources = new ResourcesConfigImpl(config.getRESOURCES());
		this.services = new ServicesConfigImpl(config.getSERVICES());
		this.dataProviders = new DataProvidersConfigImpl(config.getDATAPROVIDERS());
		this.dataLookUp = new DataLookUpConfigImpl(config.getDATALOOKUP());
		this.dataExtractor = new DataExtractorConfigImpl(config.getDATAEXTRACTOR());
		this.dataTransformer = new DataTransformerConfigImpl(config.getDATATRANSFORMER());
		this.dataWriters = new DataWritersConfigImpl(config.getDATAWRITERS());
		// The list must exist before bindErrorConfigs adds to it, and it stays empty when there is
		// no EXCEPTION-HANDLER.
		this.errorConfigs = new ArrayList();
		bindErrorConfigs(config.getEXCEPTIONHANDLER());
	}

	/**
	 * One ErrorConfig per HANDLE; its HANDLER names the HANDLER element that gives the class.
	 */
	private void bindErrorConfigs(EXCEPTIONHANDLERType exceptionHandler) {
		if (exceptionHandler != null) {
			// The first pass maps each HANDLER NAME to its CLASS, so a HANDLE can refer to a
			// handler declared before or after it. A repeated NAME keeps the last CLASS.
			Map handlerClasses = new HashMap();
			Iterator iter = exceptionHandler.getHANDLER().iterator();
			while (iter.hasNext()) {
				HANDLERType handler = (HANDLERType) iter.next();
				handlerClasses.put(handler.getNAME(), handler.getCLASS());
			}
			iter = exceptionHandler.getHANDLE().iterator();
			while (iter.hasNext()) {
				HANDLEType handle = (HANDLEType) iter.next();
				// A HANDLE whose HANDLER names no HANDLER element gets a null class. For example,
				// HANDLER NAME h CLASS X plus HANDLE EXCEPTION E HANDLER h ERROR e1 give
				// ErrorConfig(E, X, e1).
				errorConfigs.add(new ErrorConfig(handle.getEXCEPTION(), (String) handlerClasses.get(handle.getHANDLER()),
						handle.getERROR()));
			}
		}
	}

	public DataExtractorConfig getDataExtractor() {
		return dataExtractor;
	}

	public DataLookUpConfig getDataLookUp() {
		return dataLookUp;
	}

	public DataProvidersConfig getDataProviders() {
		return dataProviders;
	}

	public DataTransformerConfig getDataTransformer() {
		return dataTransformer;
	}

	public DataWritersConfig getDataWriters() {
		return dataWriters;
	}

	/**
	 * Returns the field itself, so callers share the list built here.
	 */
	public List getErrorConfigs() {
		return errorConfigs;
	}

	public ModuleConfig getModule() {
		return module;
	}

	public ResourcesConfig getResources() {
		return resources;
	}

	public ServicesConfig getServices() {
		return services;
	}
}
