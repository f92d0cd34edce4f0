// Stand-in for the JAXB 1.0 runtime, written from the generated code's calls.
package com.sun.xml.bind.unmarshaller;

/**
 * A generated object that can be filled from SAX events.
 */
public interface UnmarshallableObject {
	/**
	 * A new handler that fills this object.
	 */
	ContentHandlerEx getUnmarshaller(UnmarshallingContext context);
}
