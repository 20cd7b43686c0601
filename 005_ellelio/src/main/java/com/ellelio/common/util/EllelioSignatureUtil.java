/*
 * Builds random keys by drawing each character from a 62-symbol alphabet with SecureRandom.
 */
package com.ellelio.common.util;

import java.security.SecureRandom;

/**
 * 签名密钥工具类
 */
public class EllelioSignatureUtil {

	private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	/**
	 * A random key of length letters and digits.
	 */
	public static String KeyCreate(int length) {
		SecureRandom random = new SecureRandom();
		StringBuilder sb = new StringBuilder();
		// A length of 0 or less skips the loop and returns an empty string.
		for (int i = 0; i < length; i++) {
			sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
		}
		return sb.toString();
	}

}
