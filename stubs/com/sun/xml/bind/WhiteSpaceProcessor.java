// Stand-in for the JAXB 1.0 runtime, written from the generated code's calls.
package com.sun.xml.bind;

/**
 * XML Schema whitespace handling of lexical values.
 */
public class WhiteSpaceProcessor {
	/**
	 * Whitespace "collapse": tab, CR and LF become spaces, runs of spaces become one, and leading
	 * and trailing spaces are removed.
	 */
	public static String collapse(String text) {
		StringBuffer buf = new StringBuffer(text.length());
		boolean space = false;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == ' ' || c == '\t' || c == '\r' || c == '\n') {
				space = buf.length() > 0;
			} else {
				if (space)
					buf.append(' ');
				space = false;
				buf.append(c);
			}
		}
		return buf.toString();
	}
}
