package com.cs.sg.spear.core.exception;

import com.cs.sg.spear.core.util.SpearUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the handler of an exception. The ErrorConfig registered for the nearest superclass of the
 * exception's class names the handler class; without one a SpearExceptionHandler is used. One
 * handler is kept per exception class.
 */
public abstract class ExceptionHandler {

	/** exception class name -> ErrorConfig */
	private static final Map errorConfigs = new HashMap();

	/** exception Class -> ExceptionHandler */
	private static final Map handlers = new HashMap();

	public static synchronized void register(ErrorConfig config) {
		errorConfigs.put(config.getExceptionClass(), config);
	}

	/**
	 * Returns the handler of t's class after it has handled t.
	 */
	public static synchronized ExceptionHandler getHandler(Throwable t) {
		ExceptionHandler handler = (ExceptionHandler) handlers.get(t.getClass());
		if (handler == null) {
			ErrorConfig config = null;
			for (Class c = t.getClass(); c != null && config == null; c = c.getSuperclass()) {
				config = (ErrorConfig) errorConfigs.get(c.getName());
			}
			if (config != null) {
				handler = (ExceptionHandler) SpearUtil.createObject(config.getHandlerClass(), ErrorConfig.class, config);
			} else {
				handler = new SpearExceptionHandler(new ErrorConfig());
			}
			handlers.put(t.getClass(), handler);
		}
		handler.handleException(t);
		return handler;
	}

	/**
	 * Sets the error code and description from t.
	 */
	abstract void handleException(Throwable t);

	public abstract String getErrorCode();

	public abstract String getErrorDesc();

	/**
	 * True when the handler is fatal-only or its ErrorConfig says the current error is fatal.
	 */
	public abstract boolean isFatal();

	/**
	 * From now on this handler reports fatal.
	 */
	public abstract void setFatalOnly();
}
