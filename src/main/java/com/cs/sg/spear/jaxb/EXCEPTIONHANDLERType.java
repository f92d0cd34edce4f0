package com.cs.sg.spear.jaxb;

import java.util.List;

/**
 * <p>Java class for EXCEPTIONHANDLERType complex type.
 * 
 * 
 */
public interface EXCEPTIONHANDLERType {


    /**
     * Gets the value of the hANDLE property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hANDLE property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHANDLE().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HANDLEType }
     * 
     */
    List getHANDLE();

    /**
     * Gets the value of the hANDLER property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hANDLER property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHANDLER().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HANDLERType }
     * 
     */
    List getHANDLER();

}
