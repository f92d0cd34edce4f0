package com.cs.sg.spear.core.exception;

/**
 * Thrown when a pluggable service cannot be initialized.
 */
public class ServiceInitializationException extends SpearException {

	public ServiceInitializationException(String message) {
		super(message);
	}

	public ServiceInitializationException(String message, Exception e) {
		super(message, e);
	}

	public ServiceInitializationException(Exception e) {
		super(e);
	}
}
