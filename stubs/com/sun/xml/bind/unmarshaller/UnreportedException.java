// Stand-in for the JAXB 1.0 runtime, written from the generated code's calls.
package com.sun.xml.bind.unmarshaller;

/**
 * A document the generated unmarshallers cannot accept. The unmarshaller reports it as an
 * UnmarshalException.
 */
public class UnreportedException extends Exception {
	public UnreportedException(String message) {
		super(message);
	}

	public UnreportedException(String message, Throwable cause) {
		super(message, cause);
	}
}
