package com.cs.sg.spear.core.dao.provider;

/**
 * A <code>DataProviderElement</code> whose <code>DataProvider</code> can be read and set.
 */
public interface DataProviderElementExtn extends DataProviderElement {

	public DataProvider getDataProvider();

	public void setDataProvider(DataProvider provider);
}
