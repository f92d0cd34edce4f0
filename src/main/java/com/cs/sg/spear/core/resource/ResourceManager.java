package com.cs.sg.spear.core.resource;

import com.cs.sg.spear.core.exception.ResourceException;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the loaded resources by name.
 */
public class ResourceManager {

	private final Map resources;

	public ResourceManager() {
		resources = new HashMap();
	}

	/**
	 * Adds a resource under its name.
	 */
	public void addResource(Resource resource) {
		resources.put(resource.getName(), resource);
	}

	/**
	 * Returns the resource of that name.
	 * 
	 * @throws ResourceException if no resource has that name.
	 */
	public Resource getResource(String name) throws ResourceException {
		Resource resource = (Resource) resources.get(name);
		if (resource == null) {
			throw new ResourceException("Resource [" + name + "] not exists.");
		}
		return resource;
	}
}
