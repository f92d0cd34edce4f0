package com.cs.sg.spear.core.config;

/***
 * This interface provides details of <WRITER> element
 *
 */
public interface WriterConfig extends ConfigParam,DependentIndexingSupport  {

	/**
	 * May be null or blank, in which case the type comes from the TYPE attribute.
	 */
	public String getClassName();
	public DataWriterType getType();
	public boolean isSingleInstance();
}
