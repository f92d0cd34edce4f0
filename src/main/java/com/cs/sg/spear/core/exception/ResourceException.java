package com.cs.sg.spear.core.exception;

/**
 * Thrown when a resource cannot be loaded or handed out.
 */
public class ResourceException extends SpearException {

	public ResourceException(String message) {
		super(message);
	}

	public ResourceException(String message, Exception e) {
		super(message, e);
	}

	public ResourceException(Exception e) {
		super(e);
	}
}
