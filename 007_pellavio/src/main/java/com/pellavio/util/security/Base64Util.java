/*
 * Base64-encodes and decodes strings, converting text to and from bytes with the platform default
 * charset.
 */
package com.pellavio.util.security;

import org.apache.commons.codec.binary.Base64;

public class Base64Util {
	public static String encode(String src) {
		return new String(Base64.encodeBase64(src.getBytes()));
	}

	public static String decode(String src) {
		return new String(Base64.decodeBase64(src.getBytes()));
	}
}
