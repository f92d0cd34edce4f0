/*
 * Strategy that receives each row of data to be assigned.
 */
package com.cs.sg.spear.core.loadbalance;

import com.cs.sg.spear.core.dao.impl.ResultRow;

public interface RequestAssignerPolicy {
	
	public void assign(ResultRow assignData) ;
}
