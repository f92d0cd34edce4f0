package com.cs.sg.spear.core.dao.impl;

public interface PostProcessAcknowledgement {
	public static final int FAILED = -1;
	public static final int SUCCESS = 2;
	public static final int IGNORED = 3;
	
	/**
	 * This method will be invoked when your query fails or processes the record set 
	 * @param status The status of post process in actual runtime or being ignored. 
	 * The status can be one of {@link #FAILED}, {@link #SUCCESS} or {@link #IGNORED}
	 */
	void acknowledge(int status);
}
