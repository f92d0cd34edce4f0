package com.cs.sg.spear.jaxb;

/**
 * <p>Java class for ERRORType complex type.
 * 
 * 
 */
public interface ERRORType {

    /**
     * Gets the value of the tYPE property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getTYPE();

    /**
     * Sets the value of the tYPE property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setTYPE(String value);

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

    /**
     * Gets the value of the cODE property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getCODE();

    /**
     * Sets the value of the cODE property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setCODE(String value);

}
