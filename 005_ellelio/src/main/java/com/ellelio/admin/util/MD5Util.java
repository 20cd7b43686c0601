package com.ellelio.admin.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 as 32 lower-case hex characters.
 */
public class MD5Util {

	public static String md5(String text) throws NoSuchAlgorithmException {
		return toHex(MessageDigest.getInstance("MD5").digest(text.getBytes()));
	}

	public static String md5(String text, String charset) throws NoSuchAlgorithmException, UnsupportedEncodingException {
		return toHex(MessageDigest.getInstance("MD5").digest(text.getBytes(charset)));
	}

	private static String toHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02x", b & 0xFF));
		}
		return sb.toString();
	}

}
