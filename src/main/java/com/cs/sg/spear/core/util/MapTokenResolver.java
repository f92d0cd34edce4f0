package com.cs.sg.spear.core.util;

import java.util.Map;

/**
 * Gives the value of a token found in a text by SpearUtil.replaceTokens.
 */
public interface MapTokenResolver {

	public String getTokenValue(String token, Map values);
}
