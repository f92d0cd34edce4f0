package com.cs.sg.spear.core.exception;

/**
 * Thrown when a component cannot be created or initialized.
 */
public class InitializationException extends SpearRuntimeException {

	public InitializationException(String message) {
		super(message);
	}

	public InitializationException(String message, Exception e) {
		super(message, e);
	}

	public InitializationException(Exception e) {
		super(e);
	}
}
