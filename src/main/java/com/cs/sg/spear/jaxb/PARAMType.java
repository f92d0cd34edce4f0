package com.cs.sg.spear.jaxb;

/**
 * <p>Java class for PARAMType complex type.
 * 
 * 
 */
public interface PARAMType {


    /**
     * Gets the value of the nAME property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getNAME();

    /**
     * Sets the value of the nAME property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setNAME(String value);

    /**
     * Gets the value of the vALUE property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getVALUE();

    /**
     * Sets the value of the vALUE property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setVALUE(String value);

}
