package com.cs.sg.spear.core.exception;

/**
 * Thrown when a driver row is marked for rejection.
 */
public class RejectionException extends SpearException {

	public RejectionException(String message) {
		super(message);
	}
}
