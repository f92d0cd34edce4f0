package com.cs.sg.spear.jaxb;

import java.util.List;

/**
 * <p>Java class for LOOKUPType complex type.
 * 
 * 
 */
public interface LOOKUPType {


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
     * Gets the value of the dATAPROVIDER property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getDATAPROVIDER();

    /**
     * Sets the value of the dATAPROVIDER property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setDATAPROVIDER(String value);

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
     * Gets the value of the fILTER property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getFILTER();

    /**
     * Sets the value of the fILTER property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setFILTER(String value);

    /**
     * Gets the value of the cOLUMNS property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getCOLUMNS();

    /**
     * Sets the value of the cOLUMNS property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setCOLUMNS(String value);

    /**
     * Gets the value of the dEPENDS property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getDEPENDS();

    /**
     * Sets the value of the dEPENDS property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setDEPENDS(String value);

}
