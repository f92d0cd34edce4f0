package com.cs.sg.spear.core.resource;

import com.cs.sg.spear.core.config.ConfigParam;
import com.cs.sg.spear.core.config.ResourceType;
import com.cs.sg.spear.core.exception.ResourceException;

/**
 * Represents a resource in spear invocation.
 */
public interface Resource {
    /**
     * These are the values for the transactionMode argument of getResource(int). They are distinct
     * and neither is zero, so an unset int of 0 matches no mode.
     */
    int IN_TRANSACTION = 1;
    int NOT_IN_TRANSACTION = 2;

    /**
     * Returns name of the resource.
     * 
     * @return name.
     */
    String getName();

    /**
     * Returns Resource type.
     * 
     * @return {@link ResourceType}
     */
    ResourceType getType();

    /**
     * Returns a reference to resource object.
     * 
     * @return resource object.
     * @throws ResourceException
     */
    Object getResource() throws ResourceException;

    /**
     * Returns a reference to resource object.
     * @param transactionMode Transaction mode: IN_TRANSACTION/NOT_IN_TRANSACTION.
     * @return resource object.
     * @throws ResourceException
     */
    Object getResource(int transactionMode) throws ResourceException;

    /**
     * Returns parameters associated with the resource.
     * 
     * @return param.
     */
    ConfigParam getParam();
}
