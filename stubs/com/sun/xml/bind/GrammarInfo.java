// Stand-in for the JAXB 1.0 runtime, written from the generated code's calls.
package com.sun.xml.bind;

/**
 * Grammar of a generated package: names the element classes that may start a document.
 */
public abstract class GrammarInfo {
	/**
	 * Namespace URI and local name of each root element, as flat pairs.
	 */
	public abstract String[] getProbePoints();

	/**
	 * Impl class of the root element with that name, or null if it cannot start a document.
	 */
	public abstract Class getRootElement(String uri, String local);
}
