package com.cs.sg.spear.core.monitor;

/**
 * Told by the CycleMonitor when a cycle begins and ends, if it requires the events.
 */
public interface CycleObserver {

	public void beginCycle();

	public void endCycle();

	public boolean isCycleEventRequired();
}
