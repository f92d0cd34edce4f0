/*
 * Extends SpearConfig with the class name used for the message component.
 */
package com.cs.sg.spear.core.config;

public interface SpearMessageConfig extends SpearConfig {
	
	String getClassName();
}
