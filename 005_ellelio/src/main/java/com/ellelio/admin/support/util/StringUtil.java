/*
 * Small string helpers: trimming with null as empty, a digits-only check and random alphanumeric
 * strings.
 */
package com.ellelio.admin.support.util;

import java.security.SecureRandom;

/**
 * 字符串工具类
 */
public class StringUtil {

	private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	/**
	 * A request value made safe to use: null gives "", anything else is trimmed.
	 */
	public static String formatString(String value) {
		return value == null ? "" : value.trim();
	}

	/**
	 * True when value is one or more digits 0-9.
	 */
	public static boolean isNumeric(String value) {
		// Empty text fails because the pattern needs at least one digit; a sign or decimal point
		// fails as well.
		return value != null && value.matches("[0-9]+");
	}

	/**
	 * length random letters and digits.
	 */
	public static String randomString(int length) {
		SecureRandom random = new SecureRandom();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length; i++) {
			// SecureRandom picks each of the 62 characters with equal chance; a length of 0 or
			// less gives "".
			sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
		}
		return sb.toString();
	}

}
