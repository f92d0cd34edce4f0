/*
 * Marker subtype of SpearConfig for data extractors; it adds no members of its own.
 */
package com.cs.sg.spear.core.config;

public interface SpearDataExtractorConfig extends SpearConfig {


}
