package com.cs.sg.spear.core.monitor;

import com.cs.sg.spear.core.exception.EventNotifierException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Notifies the AppObservers that require application events: beginApplication in the order added,
 * endApplication in the reverse order (what began first ends last). An observer's
 * RuntimeException is rethrown wrapped in an EventNotifierException.
 */
public class AppMonitor {

	private final List observers = new ArrayList();

	public AppMonitor() {
		super();
	}

	public void addObserver(AppObserver observer) {
		observers.add(observer);
	}

	public void beginApplication() {
		for (Iterator iter = observers.iterator(); iter.hasNext();) {
			AppObserver observer = (AppObserver) iter.next();
			if (observer.isAppEventRequire()) {
				try {
					observer.beginApplication();
				} catch (RuntimeException e) {
					throw new EventNotifierException("beginApplication failed in " + observer.getClass().getName(), e);
				}
			}
		}
	}

	public void endApplication() {
		for (int i = observers.size() - 1; i >= 0; i--) {
			AppObserver observer = (AppObserver) observers.get(i);
			if (observer.isAppEventRequire()) {
				try {
					observer.endApplication();
				} catch (RuntimeException e) {
					throw new EventNotifierException("endApplication failed in " + observer.getClass().getName(), e);
				}
			}
		}
	}
}
