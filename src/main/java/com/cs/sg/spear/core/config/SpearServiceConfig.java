/*
 * Marker subtype of SpearConfig for services, declaring no members of its own.
 */
package com.cs.sg.spear.core.config;

public interface SpearServiceConfig extends SpearConfig {


}
