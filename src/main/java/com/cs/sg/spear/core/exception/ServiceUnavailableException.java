package com.cs.sg.spear.core.exception;

/**
 * Thrown when a requested service is not available.
 */
public class ServiceUnavailableException extends SpearException {

	public ServiceUnavailableException(String message) {
		super(message);
	}
}
