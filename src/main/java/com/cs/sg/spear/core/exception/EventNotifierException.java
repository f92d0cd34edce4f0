package com.cs.sg.spear.core.exception;

/**
 * Thrown when an observer fails while an application or cycle event is notified.
 */
public class EventNotifierException extends SpearRuntimeException {

	public EventNotifierException(String message) {
		super(message);
	}

	public EventNotifierException(String message, Exception e) {
		super(message, e);
	}

	public EventNotifierException(Exception e) {
		super(e);
	}
}
