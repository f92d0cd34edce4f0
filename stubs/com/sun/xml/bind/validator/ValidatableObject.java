// Stand-in for the JAXB 1.0 runtime, written from the generated code's calls.
package com.sun.xml.bind.validator;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * A generated object that can give a validator for its content.
 */
public interface ValidatableObject {
	DocumentDeclaration createRawValidator();
}
