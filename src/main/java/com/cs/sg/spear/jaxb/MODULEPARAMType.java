package com.cs.sg.spear.jaxb;

import java.util.List;

/**
 * <p>Java class for MODULEPARAMType complex type.
 * 
 * 
 */
public interface MODULEPARAMType {


    /**
     * Gets the value of the pARAM property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pARAM property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPARAM().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PARAMType }
     * 
     */
    List getPARAM();

}
