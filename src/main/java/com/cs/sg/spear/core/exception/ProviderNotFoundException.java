package com.cs.sg.spear.core.exception;

/**
 * Thrown when no data provider of the requested name is configured.
 */
public class ProviderNotFoundException extends SpearRuntimeException {

	public ProviderNotFoundException(String message) {
		super(message);
	}
}
