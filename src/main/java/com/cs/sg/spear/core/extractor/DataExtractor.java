package com.cs.sg.spear.core.extractor;

import com.cs.sg.spear.core.exception.DataException;
import com.cs.sg.spear.core.loadbalance.RequestAssignerPolicy;

/**
 * Reads the driver rows of a cycle and hands each one to the policy. Implementations have a
 * constructor taking a SpearDataExtractorConfig.
 */
public interface DataExtractor {

	public void extract(RequestAssignerPolicy policy) throws DataException;
}
