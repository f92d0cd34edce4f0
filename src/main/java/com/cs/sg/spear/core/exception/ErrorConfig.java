package com.cs.sg.spear.core.exception;

import com.cs.sg.spear.jaxb.ERRORType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One HANDLE of the EXCEPTION-HANDLER section: the exception class, the class of its handler and
 * the ERRORs (TYPE, CODE, VALUE) that tell which errors are fatal.
 */
public class ErrorConfig {

	private final String exceptionClass;
	private final String handlerClass;
	private final List errors;

	/**
	 * A config without exception, handler or errors; nothing is fatal by it.
	 */
	public ErrorConfig() {
		this(null, null, new ArrayList());
	}

	/**
	 * @param errors List of ERRORType
	 */
	public ErrorConfig(String exceptionClass, String handlerClass, List errors) {
		this.exceptionClass = exceptionClass;
		this.handlerClass = handlerClass;
		this.errors = errors;
	}

	public String getExceptionClass() {
		return exceptionClass;
	}

	public String getHandlerClass() {
		return handlerClass;
	}

	/**
	 * True when an ERROR of TYPE FATAL (any case) matches: its CODE equals the code or, when it has
	 * no CODE, its VALUE occurs in the description.
	 */
	public boolean isFatal(String code, String description) {
		for (Iterator iter = errors.iterator(); iter.hasNext();) {
			ERRORType error = (ERRORType) iter.next();
			if (!"FATAL".equalsIgnoreCase(error.getTYPE())) {
				continue;
			}
			if (error.getCODE() != null && !error.getCODE().trim().equals("")) {
				if (error.getCODE().equals(code)) {
					return true;
				}
			} else if (error.getVALUE() != null && description != null && description.indexOf(error.getVALUE()) >= 0) {
				return true;
			}
		}
		return false;
	}
}
