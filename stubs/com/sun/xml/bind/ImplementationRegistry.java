// Stand-in for the JAXB 1.0 runtime, written from the generated code's calls.
package com.sun.xml.bind;

import java.util.Hashtable;
import java.util.Map;

/**
 * Maps each generated interface to the Impl class that newInstance creates for it.
 */
public class ImplementationRegistry {
	private static final ImplementationRegistry instance = new ImplementationRegistry();

	private final Map impls = new Hashtable();

	public static ImplementationRegistry getInstance() {
		return instance;
	}

	public void setDefaultImpl(Class javaContentInterface, Class implClass) {
		impls.put(javaContentInterface, implClass);
	}

	/**
	 * Impl class registered for the interface, or null.
	 */
	public Class getDefaultImpl(Class javaContentInterface) {
		return (Class) impls.get(javaContentInterface);
	}
}
