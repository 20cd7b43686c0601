/*
 * Hashes text to a fixed 32-digit lower-case hex string.
 */
package com.tortanix.util;

import java.security.MessageDigest;

public class MD5Utils {

	/**
	 * Lower-case hex MD5 of the UTF-8 bytes of src, e.g. "" gives "d41d8cd98f00b204e9800998ecf8427e".
	 */
	public static String genMd5(String src) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(src.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// %02x keeps leading zeros, so byte 0x0a gives "0a", not "a".
				sb.append(String.format("%02x", b & 0xFF));
			}
			return sb.toString();
		} catch (Exception e) {
			// A null src also lands here.
			throw new IllegalStateException(e);
		}
	}
}
