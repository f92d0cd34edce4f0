/*
 * Broadcasts the begin and end of each processing cycle to the observers registered with it, for
 * example services that asked for cycle notification at startup.
 */
package com.cs.sg.spear.core.monitor;

import com.cs.sg.spear.core.exception.EventNotifierException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Notifies the CycleObservers, in the order added, that require cycle events. An observer's
 * RuntimeException is rethrown wrapped in an EventNotifierException.
 */
public class CycleMonitor {

	private final List observers = new ArrayList();

	public CycleMonitor() {
		super();
	}

	public void addObserver(CycleObserver observer) {
		observers.add(observer);
	}

	public void beginCycle() {
		for (Iterator iter = observers.iterator(); iter.hasNext();) {
			CycleObserver observer = (CycleObserver) iter.next();
			if (observer.isCycleEventRequired()) {
				try {
					// The first RuntimeException ends the loop, so observers after the failing one
					// never get beginCycle.
					observer.beginCycle();
				} catch (RuntimeException e) {
					throw new EventNotifierException("beginCycle failed in " + observer.getClass().getName(), e);
				}
			}
		}
	}

	/**
	 * Unlike AppMonitor.endApplication, ends run in the same order as begins, and a failing
	 * observer also stops the rest.
	 */
	public void endCycle() {
		for (Iterator iter = observers.iterator(); iter.hasNext();) {
			CycleObserver observer = (CycleObserver) iter.next();
			if (observer.isCycleEventRequired()) {
				try {
					observer.endCycle();
				} catch (RuntimeException e) {
					throw new EventNotifierException("endCycle failed in " + observer.getClass().getName(), e);
				}
			}
		}
	}
}
