/*
 * Builds one RequestAssignerPolicy by reflection and caches it. The class name comes from the
 * load-balancer entry of the context's configuration, and the constructor gets the FIFO map and
 * the context. Later calls to getPolicy return that first instance and ignore their arguments.
 */
package com.cs.sg.spear.core.loadbalance;

import com.cs.sg.spear.core.context.SpearApplicationContext;
import com.cs.sg.spear.core.context.SpearContext;
import com.cs.sg.spear.core.util.SpearUtil;

import java.util.Map;

public class LBPolicyFactory{
	 /**
	  * Looked up on first use and reused after that for the constructor signature.
	  */
	 static Class spearContextClass;
	 static Class mapClass;
	
	 /**
	  * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError.
	  */
	 static Class classForName(String className) {
	        try {
	            return Class.forName(className);
	        } catch (ClassNotFoundException e) {
	            throw new NoClassDefFoundError(e.getMessage());
	        }
	    }

	 private static RequestAssignerPolicy instance = null;
	 
	    public static final RequestAssignerPolicy getPolicy(Map fifos, SpearContext context) {
	    	//--Singelton
	        if (instance == null) {
	        	instance = getRequestAssigner(fifos, context);
	        }
	        return instance;
	    }
	   
	    private static RequestAssignerPolicy getRequestAssigner(Map fifos, SpearContext context) {
	        // The context must be a SpearApplicationContext, or the cast throws
	        // ClassCastException. The configured class needs a constructor taking (Map,
	        // SpearContext).
	        return (RequestAssignerPolicy) SpearUtil
	                .createObject(
	                		((SpearApplicationContext)context).getConfiguration().getModule().getLoadBalancer().getClassName(),
	                        new Class[]{mapClass == null ? (mapClass = classForName("java.util.Map")) : mapClass,spearContextClass == null ? (spearContextClass = classForName("com.cs.sg.spear.core.context.SpearContext")) : spearContextClass},
	                        new Object[]{fifos,context});

	}

	
}
