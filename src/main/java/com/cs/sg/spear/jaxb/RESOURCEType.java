package com.cs.sg.spear.jaxb;

import java.util.List;

/**
 * <p>Java class for RESOURCEType complex type.
 * 
 * 
 */
public interface RESOURCEType {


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

    /**
     * Gets the value of the lOADPRIORITY property.
     * 
     */
    int getLOADPRIORITY();

    /**
     * Sets the value of the lOADPRIORITY property.
     * 
     */
    void setLOADPRIORITY(int value);

    /**
     * Gets the value of the uNLOADPRIORITY property.
     * 
     */
    int getUNLOADPRIORITY();

    /**
     * Sets the value of the uNLOADPRIORITY property.
     * 
     */
    void setUNLOADPRIORITY(int value);

}
