package com.cs.sg.spear.jaxb;

import java.util.List;

/**
 * <p>Java class for DATAWRITERSType complex type.
 * 
 * 
 */
public interface DATAWRITERSType {


    /**
     * Gets the value of the wRITER property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wRITER property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWRITER().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WRITERType }
     * 
     */
    List getWRITER();

    /**
     * Gets the value of the oNERROR property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getONERROR();

    /**
     * Sets the value of the oNERROR property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setONERROR(String value);

    /**
     * Gets the value of the tHREADCOUNT property.
     * 
     */
    int getTHREADCOUNT();

    /**
     * Sets the value of the tHREADCOUNT property.
     * 
     */
    void setTHREADCOUNT(int value);

}
