// Stand-in for the JAXB 1.0 runtime, written from the generated code's calls.
package com.sun.xml.bind.serializer;

import org.xml.sax.SAXException;

/**
 * Receives the markup a generated object writes. Marshalling is not supported, so nothing
 * implements it.
 */
public interface XMLSerializer {
	void startElement(String uri, String local) throws SAXException;

	void endAttributes() throws SAXException;

	void endElement() throws SAXException;

	void startAttribute(String uri, String local) throws SAXException;

	void endAttribute() throws SAXException;

	void text(String text) throws SAXException;

	void childAsAttributes(XMLSerializable child) throws SAXException;

	void childAsElements(XMLSerializable child) throws SAXException;
}
