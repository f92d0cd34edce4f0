// Stand-in for the JAXB 1.0 runtime, written from the generated code's calls.
package com.sun.xml.bind.serializer;

import org.xml.sax.SAXException;

/**
 * A generated object that can write itself to an XMLSerializer.
 */
public interface XMLSerializable {
	void serializeElements(XMLSerializer serializer) throws SAXException;

	void serializeAttributes(XMLSerializer serializer) throws SAXException;

	void serializeAttributeBodies(XMLSerializer serializer) throws SAXException;
}
