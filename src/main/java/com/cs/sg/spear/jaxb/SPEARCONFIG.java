package com.cs.sg.spear.jaxb;

import javax.xml.bind.Element;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
public interface SPEARCONFIG extends Element, SPEARCONFIGType {


}
