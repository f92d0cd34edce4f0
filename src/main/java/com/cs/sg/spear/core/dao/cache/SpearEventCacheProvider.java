package com.cs.sg.spear.core.dao.cache;

import com.cs.sg.spear.core.dao.provider.BaseDataProviderElement;
import com.cs.sg.spear.core.dao.provider.impl.CacheDataProvider;
import com.cs.sg.spear.core.monitor.AppObserver;
import com.cs.sg.spear.core.monitor.CycleObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Refreshes and flushes the cached data providers on application and cycle events. Every
 * registered element is also put into the <code>CacheStorage</code>.
 */
public class SpearEventCacheProvider implements AppObserver, CycleObserver {

	private final CacheStorage storage;

	private final List beginAppRefresh = new ArrayList();

	private final List beginCycleRefresh = new ArrayList();

	private final List endCycleRefresh = new ArrayList();

	private final List beginCycleFlush = new ArrayList();

	private final List endCycleFlush = new ArrayList();

	public SpearEventCacheProvider(CacheStorage storage) {
		this.storage = storage;
	}

	public void registerForBeginAppRefresh(BaseDataProviderElement element) {
		register(element, beginAppRefresh);
	}

	public void registerForBeginCycleRefresh(BaseDataProviderElement element) {
		register(element, beginCycleRefresh);
	}

	public void registerForEndCycleRefresh(BaseDataProviderElement element) {
		register(element, endCycleRefresh);
	}

	public void registerForBeginCycleFlush(BaseDataProviderElement element) {
		register(element, beginCycleFlush);
	}

	public void registerForEndCycleFlush(BaseDataProviderElement element) {
		register(element, endCycleFlush);
	}

	private void register(BaseDataProviderElement element, List list) {
		storage.addDataProviderElement(element);
		list.add(element);
	}

	/**
	 * Refreshes the begin.app providers.
	 */
	public void beginApplication() {
		refresh(beginAppRefresh);
	}

	/**
	 * Cancels every element of the storage, which stops the timer.refresh runs.
	 */
	public void endApplication() {
		for (Iterator it = storage.getDataProviderElements().iterator(); it.hasNext();) {
			((BaseDataProviderElement) it.next()).cancel();
		}
	}

	/**
	 * Flushes the begin.cycle flush providers, then refreshes the begin.cycle providers.
	 */
	public void beginCycle() {
		flush(beginCycleFlush);
		refresh(beginCycleRefresh);
	}

	/**
	 * Refreshes the end.cycle providers, then flushes the end.cycle flush providers.
	 */
	public void endCycle() {
		refresh(endCycleRefresh);
		flush(endCycleFlush);
	}

	public boolean isAppEventRequire() {
		return true;
	}

	public boolean isCycleEventRequired() {
		return true;
	}

	private void refresh(List elements) {
		for (Iterator it = elements.iterator(); it.hasNext();) {
			((CacheDataProvider) ((BaseDataProviderElement) it.next()).getDataProvider()).refresh();
		}
	}

	private void flush(List elements) {
		for (Iterator it = elements.iterator(); it.hasNext();) {
			((CacheDataProvider) ((BaseDataProviderElement) it.next()).getDataProvider()).flush();
		}
	}
}
