package com.cs.sg.spear.jaxb;

import java.util.List;

/**
 * <p>Java class for DATALOOKUPType complex type.
 * 
 * 
 */
public interface DATALOOKUPType {


    /**
     * Gets the value of the lOOKUP property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lOOKUP property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLOOKUP().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LOOKUPType }
     * 
     */
    List getLOOKUP();

    /**
     * Gets the value of the lOADTYPE property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getLOADTYPE();

    /**
     * Sets the value of the lOADTYPE property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setLOADTYPE(String value);

}
