package com.cs.sg.spear.core.log;

/**
 * Logging facade of Spear. Levels are log4j's ints: 10000 debug, 20000 info, 30000 warn, 40000
 * error.
 */
public interface SpearLogger {

	public void log(String message, int level);

	public void log(String message, int level, Throwable t);

	public void error(String message, Throwable t);
}
