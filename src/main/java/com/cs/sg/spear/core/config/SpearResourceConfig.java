/*
 * Marker subtype of SpearConfig for resources, declaring no members of its own.
 */
package com.cs.sg.spear.core.config;

public interface SpearResourceConfig extends SpearConfig {


}
