package com.cs.sg.spear.core.dao.impl;

/**
 * Rows of a query or lookup; getRow counts from 0.
 */
public interface RecordSet {

	public int getRowCount();

	public ResultRow getFirstRow();

	public ResultRow getRow(int index);
}
