/*
 * Exposes the configured services as a raw, untyped List.
 */
package com.cs.sg.spear.core.config;

import java.util.List;

public  interface ServicesConfig {

	public List getServices();
}
