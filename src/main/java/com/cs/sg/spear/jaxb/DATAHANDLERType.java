package com.cs.sg.spear.jaxb;

import java.util.List;

/**
 * <p>Java class for DATAHANDLERType complex type.
 * 
 * 
 */
public interface DATAHANDLERType {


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
     * Gets the value of the qUERY property.
     * 
     * @return
     *     possible object is
     *     {@link QUERYType }
     *     
     */
    QUERYType getQUERY();

    /**
     * Sets the value of the qUERY property.
     * 
     * @param value
     *     allowed object is
     *     {@link QUERYType }
     *     
     */
    void setQUERY(QUERYType value);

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

}
