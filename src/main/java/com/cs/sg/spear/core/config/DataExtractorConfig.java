package com.cs.sg.spear.core.config;

/**
 * The DATA-EXTRACTOR element.
 */
public interface DataExtractorConfig extends ConfigParam {

	public String getName();

	/**
	 * CLASS as given; may be null or blank.
	 */
	public String getClassName();
}
