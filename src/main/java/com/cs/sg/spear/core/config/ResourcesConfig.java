/*
 * Exposes the configured resources as a raw, untyped List.
 */
package com.cs.sg.spear.core.config;

import java.util.List;

public  interface ResourcesConfig {

	public List getResources();
}
