/*
 * Turns request text into a typed value for binding into SQL.
 */
package com.ellelio.admin.extra.overa.utils;

import java.math.BigDecimal;

/**
 * 对象转换工具类
 */
public class ObjectUtil {

	/**
	 * A text value as a SQL parameter: a whole number as Long, a decimal number as BigDecimal,
	 * anything else as the trimmed text.
	 */
	public static Object to_param(String value) {
		String str = value == null ? "" : value.trim();
		// Capping the match at 18 digits keeps every result within Long; a 19-digit value has no
		// dot, so it fails both patterns and returns as text.
		if (str.matches("-?\\d{1,18}")) {
			return Long.valueOf(str);
		}
		if (str.matches("-?\\d+\\.\\d+")) {
			return new BigDecimal(str);
		}
		return str;
	}

}
