package com.cs.sg.spear.jaxb;

import java.util.List;

/**
 * <p>Java class for HANDLEType complex type.
 * 
 * 
 */
public interface HANDLEType {


    /**
     * Gets the value of the eRROR property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the eRROR property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getERROR().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ERRORType }
     * 
     */
    List getERROR();

    /**
     * Gets the value of the eXCEPTION property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getEXCEPTION();

    /**
     * Sets the value of the eXCEPTION property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setEXCEPTION(String value);

    /**
     * Gets the value of the hANDLER property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getHANDLER();

    /**
     * Sets the value of the hANDLER property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setHANDLER(String value);

}
