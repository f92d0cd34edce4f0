package com.cs.sg.spear.core.dao.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * RecordSet held in memory, with no connection behind it.
 */
public class RecordSetImpl_Disconnected implements RecordSetCacheSupport {

	private final List rows = new ArrayList();

	public RecordSetImpl_Disconnected() {
		super();
	}

	public RecordSetImpl_Disconnected(ResultRow row) {
		addRow(row);
	}

	public void addRow(ResultRow row) {
		rows.add(row);
	}

	public int getRowCount() {
		return rows.size();
	}

	/**
	 * Null when there are no rows.
	 */
	public ResultRow getFirstRow() {
		return rows.isEmpty() ? null : (ResultRow) rows.get(0);
	}

	public ResultRow getRow(int index) {
		return (ResultRow) rows.get(index);
	}
}
