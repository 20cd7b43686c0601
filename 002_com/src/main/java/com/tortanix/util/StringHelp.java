/*
 * Treats null, empty and whitespace-only strings as blank, testing each char with
 * Character.isWhitespace and stopping at the first other char; isNotBlank just negates it.
 */
package com.tortanix.util;

public class StringHelp {
    public static boolean isBlank(String sourceString) {
        if ((sourceString != null) && ((sourceString.length()) != 0)) {
            for (int i = 0, stringLength = sourceString.length(); i < stringLength; i++) {
                if (!Character.isWhitespace(sourceString.charAt(i))) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }
    
    public static boolean isNotBlank(String sourceString) {
    	return !isBlank(sourceString);
    }
}
