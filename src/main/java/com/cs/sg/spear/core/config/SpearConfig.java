/*
 * Common contract for named components: their SpearContext and initialization parameters.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.core.context.SpearContext;

public interface SpearConfig {

	public SpearContext getContext();
	public ConfigParam getInitParameter();
	public String getName();
}
