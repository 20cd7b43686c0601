/*
 * Converts loosely typed values from row maps or request parameters into Java types without
 * failing on null or blank. Each getter first checks for the target type; otherwise it goes
 * through getDBString, trims and parses. The list readers build on each other: getParamIntList
 * reuses getParamStringList, so blank entries are dropped before any parsing.
 */
package com.ellelio.admin.support.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Null-safe reading of JDBC row values and request parameters: null or blank gives "", 0, 0.0,
 * zero or false; list parameters are comma lists such as "1,2,3".
 */
public class DBUtil {

	public static String getDBString(Object value) {
		return value == null ? "" : value.toString();
	}

	public static int getDBInt(Object value) {
		if (value instanceof Number) {
			// Numbers skip text parsing; intValue truncates, so 3.9 gives 3, and a long beyond int
			// range wraps.
			return ((Number) value).intValue();
		}
		String str = getDBString(value).trim();
		// BigDecimal accepts decimal text such as "12.7", which intValue cuts to 12; text that is
		// not a number throws NumberFormatException.
		return str.isEmpty() ? 0 : new BigDecimal(str).intValue();
	}

	public static double getDBDouble(Object value) {
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		String str = getDBString(value).trim();
		return str.isEmpty() ? 0 : Double.parseDouble(str);
	}

	public static BigDecimal getDBBigDecimal(Object value) {
		if (value instanceof BigDecimal) {
			return (BigDecimal) value;
		}
		String str = getDBString(value).trim();
		return str.isEmpty() ? BigDecimal.ZERO : new BigDecimal(str);
	}

	/**
	 * "1", "true" and "on" (a ticked checkbox) are true; anything else, null included, is false.
	 */
	public static boolean getDBBoolean(String value) {
		String str = getDBString(value).trim();
		return "1".equals(str) || "true".equalsIgnoreCase(str) || "on".equalsIgnoreCase(str);
	}

	/**
	 * A blank parameter gives 0; text that is not a number throws NumberFormatException.
	 */
	public static int getParamInt(String value) {
		String str = getDBString(value).trim();
		// Unlike getDBInt, "12.5" throws here, because Integer.parseInt takes whole numbers only.
		return str.isEmpty() ? 0 : Integer.parseInt(str);
	}

	/**
	 * "1,2,3" gives [1, 2, 3]; blank entries are skipped and a blank parameter gives an empty list.
	 */
	public static List<Integer> getParamIntList(String value) {
		List<Integer> list = new ArrayList<Integer>();
		for (String item : getParamStringList(value)) {
			// Entries arrive trimmed and non-blank, so only non-numeric text such as "a" makes
			// this throw.
			list.add(Integer.parseInt(item));
		}
		return list;
	}

	/**
	 * "a, b,,c" gives [a, b, c]: entries are trimmed and blank ones skipped.
	 */
	public static List<String> getParamStringList(String value) {
		List<String> list = new ArrayList<String>();
		// A null value becomes "" here, which splits into a single blank entry that the check
		// below drops.
		for (String item : getDBString(value).split(ConstUtil.SPLIT_DH)) {
			if (!item.trim().isEmpty()) {
				list.add(item.trim());
			}
		}
		return list;
	}

}
