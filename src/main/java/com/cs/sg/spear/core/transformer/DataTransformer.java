package com.cs.sg.spear.core.transformer;

import com.cs.sg.spear.core.DataSetHolder;
import com.cs.sg.spear.core.vo.DataOutputHolder;

/**
 * Turns the data set of a driver row into the output the writers use.
 */
public interface DataTransformer {

	/**
	 * Prepares the transformer before its first use.
	 */
	public void initialize();

	/**
	 * Returns the output for the data set, or null when the row is rejected.
	 */
	public DataOutputHolder transform(DataSetHolder holder);
}
