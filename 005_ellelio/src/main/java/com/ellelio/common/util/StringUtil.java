/*
 * Small string helpers: an emptiness test that treats null as empty, and a numeric comparison of
 * dotted version strings.
 */
package com.ellelio.common.util;

/**
 * 字符串工具类
 */
public class StringUtil {

	public static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	/**
	 * Compares dotted versions part by part as numbers: 1 when version1 is higher, 0 when equal,
	 * -1 when lower ("1.10.0" is higher than "1.9"; a missing part counts as 0).
	 */
	public static int compareVersion(String version1, String version2) {
		String[] parts1 = version1.split("\\.");
		String[] parts2 = version2.split("\\.");
		// Runs over the longer of the two part lists, so compareVersion("1.2", "1.2.0") takes
		// three rounds, compares 0 with 0 in the third, and returns 0.
		for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
			// Every part must be a whole number after trimming; "1.a", or an empty inner part as
			// in "1..2", makes parseLong throw NumberFormatException.
			long v1 = i < parts1.length ? Long.parseLong(parts1[i].trim()) : 0;
			long v2 = i < parts2.length ? Long.parseLong(parts2[i].trim()) : 0;
			if (v1 != v2) {
				return v1 > v2 ? 1 : -1;
			}
		}
		return 0;
	}

}
