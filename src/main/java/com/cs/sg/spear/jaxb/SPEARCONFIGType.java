package com.cs.sg.spear.jaxb;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
public interface SPEARCONFIGType {

    /**
     * Gets the value of the dATAEXTRACTOR property.
     * 
     * @return
     *     possible object is
     *     {@link DATAEXTRACTORType }
     *     
     */
    DATAEXTRACTORType getDATAEXTRACTOR();

    /**
     * Sets the value of the dATAEXTRACTOR property.
     * 
     * @param value
     *     allowed object is
     *     {@link DATAEXTRACTORType }
     *     
     */
    void setDATAEXTRACTOR(DATAEXTRACTORType value);

    /**
     * Gets the value of the dATALOOKUP property.
     * 
     * @return
     *     possible object is
     *     {@link DATALOOKUPType }
     *     
     */
    DATALOOKUPType getDATALOOKUP();

    /**
     * Sets the value of the dATALOOKUP property.
     * 
     * @param value
     *     allowed object is
     *     {@link DATALOOKUPType }
     *     
     */
    void setDATALOOKUP(DATALOOKUPType value);

    /**
     * Gets the value of the dATAPROVIDERS property.
     * 
     * @return
     *     possible object is
     *     {@link DATAPROVIDERSType }
     *     
     */
    DATAPROVIDERSType getDATAPROVIDERS();

    /**
     * Sets the value of the dATAPROVIDERS property.
     * 
     * @param value
     *     allowed object is
     *     {@link DATAPROVIDERSType }
     *     
     */
    void setDATAPROVIDERS(DATAPROVIDERSType value);

    /**
     * Gets the value of the dATAWRITERS property.
     * 
     * @return
     *     possible object is
     *     {@link DATAWRITERSType }
     *     
     */
    DATAWRITERSType getDATAWRITERS();

    /**
     * Sets the value of the dATAWRITERS property.
     * 
     * @param value
     *     allowed object is
     *     {@link DATAWRITERSType }
     *     
     */
    void setDATAWRITERS(DATAWRITERSType value);

    /**
     * Gets the value of the dATATRANSFORMER property.
     * 
     * @return
     *     possible object is
     *     {@link DATATRANSFORMERType }
     *     
     */
    DATATRANSFORMERType getDATATRANSFORMER();

    /**
     * Sets the value of the dATATRANSFORMER property.
     * 
     * @param value
     *     allowed object is
     *     {@link DATATRANSFORMERType }
     *     
     */
    void setDATATRANSFORMER(DATATRANSFORMERType value);

    /**
     * Gets the value of the eXCEPTIONHANDLER property.
     * 
     * @return
     *     possible object is
     *     {@link EXCEPTIONHANDLERType }
     *     
     */
    EXCEPTIONHANDLERType getEXCEPTIONHANDLER();

    /**
     * Sets the value of the eXCEPTIONHANDLER property.
     * 
     * @param value
     *     allowed object is
     *     {@link EXCEPTIONHANDLERType }
     *     
     */
    void setEXCEPTIONHANDLER(EXCEPTIONHANDLERType value);

    /**
     * Gets the value of the mODULE property.
     * 
     * @return
     *     possible object is
     *     {@link MODULEType }
     *     
     */
    MODULEType getMODULE();

    /**
     * Sets the value of the mODULE property.
     * 
     * @param value
     *     allowed object is
     *     {@link MODULEType }
     *     
     */
    void setMODULE(MODULEType value);

    /**
     * Gets the value of the sERVICES property.
     * 
     * @return
     *     possible object is
     *     {@link SERVICESType }
     *     
     */
    SERVICESType getSERVICES();

    /**
     * Sets the value of the sERVICES property.
     * 
     * @param value
     *     allowed object is
     *     {@link SERVICESType }
     *     
     */
    void setSERVICES(SERVICESType value);

    /**
     * Gets the value of the rESOURCES property.
     * 
     * @return
     *     possible object is
     *     {@link RESOURCESType }
     *     
     */
    RESOURCESType getRESOURCES();

    /**
     * Sets the value of the rESOURCES property.
     * 
     * @param value
     *     allowed object is
     *     {@link RESOURCESType }
     *     
     */
    void setRESOURCES(RESOURCESType value);

}
