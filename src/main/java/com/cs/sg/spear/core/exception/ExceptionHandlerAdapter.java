package com.cs.sg.spear.core.exception;

import java.lang.reflect.Method;

/**
 * Base class of the handlers. Handling t calls the public handle(X) of the subclass whose
 * parameter type X is the nearest superclass of t's class; with none, the code is the class name
 * and the description the message of t.
 */
public class ExceptionHandlerAdapter extends ExceptionHandler {

	private final ErrorConfig errorConfig;
	private String errorCode = null;
	private String errorDesc = null;
	private boolean fatalOnly = false;

	public ExceptionHandlerAdapter(ErrorConfig errorConfig) {
		this.errorConfig = errorConfig;
	}

	void handleException(Throwable t) {
		Method method = null;
		for (Class c = t.getClass(); c != null && method == null; c = c.getSuperclass()) {
			try {
				method = getClass().getMethod("handle", new Class[] { c });
			} catch (NoSuchMethodException e) {
				// no handle(c): try the superclass
			}
		}
		if (method == null) {
			setErrorCode(t.getClass().getName());
			setErrorDesc(t.getMessage());
			return;
		}
		try {
			method.invoke(this, new Object[] { t });
		} catch (Exception e) {
			throw new SpearRuntimeException("Handler " + getClass().getName() + " failed on " + t.getClass().getName(), e);
		}
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorDesc() {
		return errorDesc;
	}

	public boolean isFatal() {
		return fatalOnly || errorConfig.isFatal(errorCode, errorDesc);
	}

	public void setFatalOnly() {
		fatalOnly = true;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}
}
