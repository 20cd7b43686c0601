/*
 * Two null-to-default converters: a null Integer becomes 0, with the check before unboxing, and a
 * null String becomes empty.
 */
package com.ellelio.admin.support.util;

/**
 * Null-safe form values: null gives 0 or "".
 */
public class FormatUtil {

	public static int toInt(Integer value) {
		return value == null ? 0 : value;
	}

	public static String toString(String value) {
		return value == null ? "" : value;
	}

}
