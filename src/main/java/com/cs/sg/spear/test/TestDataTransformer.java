/*
 * Provides a data transformer whose enrichData looks up "srcSysId" in the data set, discards the
 * result and any DataException, and always returns a new, empty DataOutputHolder.
 */
package com.cs.sg.spear.test;

import com.cs.sg.spear.core.DataSet;
import com.cs.sg.spear.core.config.SpearDataTransformerConfig;
import com.cs.sg.spear.core.exception.DataException;
import com.cs.sg.spear.core.transformer.AbstractDataTransformer;
import com.cs.sg.spear.core.vo.DataOutputHolder;

public class TestDataTransformer extends AbstractDataTransformer {
	
	public TestDataTransformer (SpearDataTransformerConfig config){
		super(config);
	}
	public DataOutputHolder enrichData(DataSet dataSet) {
		try {
			dataSet.getLookupResult("srcSysId");
		} catch (DataException ex) {
		}
		return new DataOutputHolder();
	}
	

}
