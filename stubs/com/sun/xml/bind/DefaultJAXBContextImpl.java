// Stand-in for the JAXB 1.0 runtime, written from the generated code's calls.
package com.sun.xml.bind;

import com.sun.xml.bind.unmarshaller.SAXUnmarshallingContext;

import java.io.IOException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.Validator;
import javax.xml.bind.helpers.AbstractUnmarshallerImpl;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * JAXB context of a generated package. It unmarshals documents of its grammar; marshalling and
 * validation are not supported.
 */
public class DefaultJAXBContextImpl extends JAXBContext {
	private final GrammarInfo grammarInfo;

	public DefaultJAXBContextImpl(GrammarInfo grammarInfo) {
		this.grammarInfo = grammarInfo;
	}

	/**
	 * Creates an instance of the Impl class registered for the interface.
	 */
	public static Object newInstance(Class javaContentInterface) throws JAXBException {
		Class implClass = ImplementationRegistry.getInstance().getDefaultImpl(javaContentInterface);
		if (implClass == null)
			throw new JAXBException("no implementation registered for " + javaContentInterface.getName());
		try {
			return implClass.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new JAXBException("cannot create " + implClass.getName(), e);
		}
	}

	/**
	 * Unmarshaller that parses with a namespace-aware SAX parser and builds the objects through
	 * the generated unmarshallers. DOM nodes are not supported.
	 */
	public Unmarshaller createUnmarshaller() throws JAXBException {
		return new AbstractUnmarshallerImpl() {
			protected Object unmarshal(XMLReader reader, InputSource source) throws JAXBException {
				SAXUnmarshallingContext handler = new SAXUnmarshallingContext(grammarInfo);
				reader.setContentHandler(handler);
				reader.setErrorHandler(handler);
				try {
					reader.parse(source);
				} catch (SAXException e) {
					Throwable cause = e.getException() != null ? e.getException() : e;
					throw new UnmarshalException(cause.getMessage(), cause);
				} catch (IOException e) {
					throw new UnmarshalException(e.getMessage(), e);
				}
				return handler.getResult();
			}

			public Object unmarshal(Node node) throws JAXBException {
				throw new JAXBException("not supported");
			}

			public UnmarshallerHandler getUnmarshallerHandler() {
				return new SAXUnmarshallingContext(grammarInfo);
			}
		};
	}

	public Marshaller createMarshaller() throws JAXBException {
		throw new JAXBException("not supported");
	}

	public Validator createValidator() throws JAXBException {
		throw new JAXBException("not supported");
	}
}
