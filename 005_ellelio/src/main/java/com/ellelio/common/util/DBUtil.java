/*
 * Each converter takes a Number directly and otherwise goes through its string form, so both a
 * numeric column and its text convert.
 */
package com.ellelio.common.util;

/**
 * Null-safe reading of JDBC row values: null gives 0, 0L or "".
 */
public class DBUtil {

	public static String getDBString(Object value) {
		return value == null ? "" : value.toString();
	}

	public static int getDBInt(Object value) {
		// A BigDecimal of 3.7 gives 3, since intValue drops the fraction; the string "3.7" instead
		// throws NumberFormatException.
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		String str = getDBString(value).trim();
		return str.isEmpty() ? 0 : Integer.parseInt(str);
	}

	public static Long getDBLong(Object value) {
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		String str = getDBString(value).trim();
		return str.isEmpty() ? 0L : Long.parseLong(str);
	}

}
