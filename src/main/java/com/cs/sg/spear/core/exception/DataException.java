package com.cs.sg.spear.core.exception;

/**
 * Thrown when data cannot be read, looked up or written.
 */
public class DataException extends SpearException {

	public DataException(String message) {
		super(message);
	}

	public DataException(String message, Exception e) {
		super(message, e);
	}

	public DataException(Exception e) {
		super(e);
	}
}
