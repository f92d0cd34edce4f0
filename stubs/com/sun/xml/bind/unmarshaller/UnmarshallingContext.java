// Stand-in for the JAXB 1.0 runtime, written from the generated code's calls.
package com.sun.xml.bind.unmarshaller;

import org.xml.sax.Attributes;

/**
 * What the generated handlers see of the running unmarshaller: the attributes of the open
 * elements, and the stack of handlers.
 */
public interface UnmarshallingContext {
	/**
	 * Keeps a copy of a start tag's attributes on top of the attribute stack, none consumed yet.
	 */
	void pushAttributes(Attributes atts);

	/**
	 * Drops the top attributes, consumed or not.
	 */
	void popAttributes();

	/**
	 * Index of the unconsumed attribute with that name in the top attributes, or -1.
	 */
	int getAttribute(String uri, String local);

	/**
	 * Marks the attribute consumed and delivers it to the current handler as enterAttribute,
	 * text and leaveAttribute.
	 */
	void consumeAttribute(int idx) throws UnreportedException;

	/**
	 * Makes the handler current; nextState is handed to the handler below it when it reverts.
	 */
	void pushContentHandler(ContentHandlerEx handler, int nextState);

	/**
	 * Removes the current handler and returns the nextState it was pushed with.
	 */
	int popContentHandler();

	/**
	 * The handler that receives the next event, or null.
	 */
	ContentHandlerEx getCurrentHandler();
}
