package com.cs.sg.spear.core.config;

import java.util.List;

/**
 * The whole SPEAR-CONFIG document. A missing optional section gives an empty object, never null.
 */
public interface IConfiguration {

	public ModuleConfig getModule();
	public ResourcesConfig getResources();
	public ServicesConfig getServices();
	public DataProvidersConfig getDataProviders();
	public DataLookUpConfig getDataLookUp();
	public DataExtractorConfig getDataExtractor();
	public DataTransformerConfig getDataTransformer();
	public DataWritersConfig getDataWriters();

	/**
	 * Raw List of ErrorConfig, one per HANDLE of the EXCEPTION-HANDLER section.
	 */
	public List getErrorConfigs();
}
