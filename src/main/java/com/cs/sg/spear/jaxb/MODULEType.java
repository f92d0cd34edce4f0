package com.cs.sg.spear.jaxb;

/**
 * <p>Java class for MODULEType complex type.
 * 
 * 
 */
public interface MODULEType {


    /**
     * Gets the value of the cYCLEDEPENDENCIES property.
     * 
     * @return
     *     possible object is
     *     {@link CYCLEDEPENDENCIESype }
     *     
     */
    CYCLEDEPENDENCIESype getCYCLEDEPENDENCIES();

    /**
     * Sets the value of the cYCLEDEPENDENCIES property.
     * 
     * @param value
     *     allowed object is
     *     {@link CYCLEDEPENDENCIESype }
     *     
     */
    void setCYCLEDEPENDENCIES(CYCLEDEPENDENCIESype value);

    /**
     * Gets the value of the lOADBALANCE property.
     * 
     * @return
     *     possible object is
     *     {@link LOADBALANCEType }
     *     
     */
    LOADBALANCEType getLOADBALANCE();

    /**
     * Sets the value of the lOADBALANCE property.
     * 
     * @param value
     *     allowed object is
     *     {@link LOADBALANCEType }
     *     
     */
    void setLOADBALANCE(LOADBALANCEType value);

    /**
     * Gets the value of the mODULEPARAM property.
     * 
     * @return
     *     possible object is
     *     {@link MODULEPARAMType }
     *     
     */
    MODULEPARAMType getMODULEPARAM();

    /**
     * Sets the value of the mODULEPARAM property.
     * 
     * @param value
     *     allowed object is
     *     {@link MODULEPARAMType }
     *     
     */
    void setMODULEPARAM(MODULEPARAMType value);

    /**
     * Gets the value of the dESCRIPTION property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getDESCRIPTION();

    /**
     * Sets the value of the dESCRIPTION property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setDESCRIPTION(String value);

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
     * Gets the value of the pROCESSID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getPROCESSID();

    /**
     * Sets the value of the pROCESSID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setPROCESSID(String value);

}
