package com.cs.sg.spear.jaxb;

/**
 * <p>Java class for HANDLERType complex type.
 * 
 * 
 */
public interface HANDLERType {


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
     * Gets the value of the cLASS property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getCLASS();

    /**
     * Sets the value of the cLASS property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setCLASS(String value);

}
