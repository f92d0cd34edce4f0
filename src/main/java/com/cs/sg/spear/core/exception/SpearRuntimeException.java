package com.cs.sg.spear.core.exception;

/**
 * Unchecked super class of the Spear exceptions. Error code and description follow the rules of
 * SpearException: the class name and the message, or the wrapped exception's class name and
 * message.
 */
public class SpearRuntimeException extends RuntimeException {

	private String errorCode = null;

	private String errorDescription = null;

	public SpearRuntimeException(String message) {
		super(message);
		this.setErrorCode(this.getClass().getName());
		this.setErrorDescription(message);
	}

	public SpearRuntimeException(String message, Exception e) {
		super(message, e);
		this.setErrorCode(e.getClass().getName());
		this.setErrorDescription(e.getMessage());
	}

	public SpearRuntimeException(Exception e) {
		super(e);
		this.setErrorCode(e.getClass().getName());
		this.setErrorDescription(e.getMessage());
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}
}
