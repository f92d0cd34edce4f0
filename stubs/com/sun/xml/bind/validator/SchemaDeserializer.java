// Stand-in for the JAXB 1.0 runtime, written from the generated code's calls.
package com.sun.xml.bind.validator;

import com.sun.msv.grammar.Grammar;

/**
 * Rebuilds the schema fragment a generated class carries for validation.
 */
public class SchemaDeserializer {
	/**
	 * Validation is not supported, so no grammar is built: returns null.
	 */
	public static Grammar deserialize(String serialized) {
		return null;
	}
}
