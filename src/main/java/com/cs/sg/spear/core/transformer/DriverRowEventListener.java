package com.cs.sg.spear.core.transformer;

/**
 * Listener for driver row events, passed along to the lookups.
 */
public interface DriverRowEventListener {

}
