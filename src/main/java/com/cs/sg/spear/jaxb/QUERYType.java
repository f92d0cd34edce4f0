package com.cs.sg.spear.jaxb;

/**
 * <p>Java class for QUERYType complex type.
 * 
 * 
 */
public interface QUERYType {


    /**
     * Gets the value of the dBSOURCE property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getDBSOURCE();

    /**
     * Sets the value of the dBSOURCE property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setDBSOURCE(String value);

    /**
     * Gets the value of the rESULTWRAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getRESULTWRAP();

    /**
     * Sets the value of the rESULTWRAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setRESULTWRAP(String value);

    /**
     * Gets the value of the fETCHSIZE property.
     * 
     */
    int getFETCHSIZE();

    /**
     * Sets the value of the fETCHSIZE property.
     * 
     */
    void setFETCHSIZE(int value);

}
