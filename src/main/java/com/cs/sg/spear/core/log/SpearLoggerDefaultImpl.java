/*
 * Forwards each SpearLogger call to one log4j Logger, chosen at construction by root, by name or
 * by class.
 */
package com.cs.sg.spear.core.log;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * SpearLogger over a log4j Logger.
 */
public class SpearLoggerDefaultImpl implements SpearLogger {

	private final Logger logger;

	/**
	 * Logs through the root logger.
	 */
	public SpearLoggerDefaultImpl() {
		this.logger = Logger.getRootLogger();
	}

	public SpearLoggerDefaultImpl(String className) {
		this.logger = Logger.getLogger(className);
	}

	public SpearLoggerDefaultImpl(Class clazz) {
		this.logger = Logger.getLogger(clazz);
	}

	public void log(String message, int level) {
		// Level.toLevel turns an int that matches no log4j level into DEBUG, so an unknown level
		// is logged as debug.
		logger.log(Level.toLevel(level), message);
	}

	public void log(String message, int level, Throwable t) {
		logger.log(Level.toLevel(level), message, t);
	}

	public void error(String message, Throwable t) {
		logger.error(message, t);
	}
}
