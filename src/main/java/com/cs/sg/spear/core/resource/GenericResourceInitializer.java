package com.cs.sg.spear.core.resource;

import com.cs.sg.spear.core.exception.ResourceException;

/**
 * A resource that is loaded at start and unloaded at the end of the application.
 * Every implementation has a constructor taking a SpearResourceConfig.
 */
public interface GenericResourceInitializer extends Resource {

	/**
	 * Creates the underlying resource object.
	 * 
	 * @throws ResourceException
	 */
	void load() throws ResourceException;

	/**
	 * Releases the underlying resource object.
	 */
	void unload();
}
