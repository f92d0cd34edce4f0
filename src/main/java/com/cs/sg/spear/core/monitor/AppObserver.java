package com.cs.sg.spear.core.monitor;

/**
 * Told by the AppMonitor when the application begins and ends, if it requires the events.
 */
public interface AppObserver {

	public void beginApplication();

	public void endApplication();

	public boolean isAppEventRequire();
}
