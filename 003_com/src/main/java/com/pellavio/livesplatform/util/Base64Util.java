/*
 * Wraps the Base64 class with UTF-8 conversion between strings and bytes, turning failures into
 * null results instead of exceptions. The String overloads delegate to the byte-array methods and
 * then build a UTF-8 string from the result.
 */
package com.pellavio.livesplatform.util;

import java.io.UnsupportedEncodingException;

public class Base64Util {
	private static final String ENCODE = "UTF-8";

	/**
	 * 将字符串转为base64编码后字符串
	 */
	public static String encode(String src) {
		try {
			byte[] dest = encode2bytes(src);
			// dest is null only when UTF-8 is reported as unsupported.
			if (null == dest)
				return null;
			return new String(dest, ENCODE);
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}

	/**
	 * 将字节数组转为base64编码后字符串
	 */
	public static String encode(byte[] src) {
		try {
			return new String(Base64.encode(src), ENCODE);
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}

	/**
	 * 将字符串转为base64编码后字节数组
	 */
	public static byte[] encode2bytes(String src) {
		try {
			// A null src throws NullPointerException here, and neither this method nor
			// encode(String) catches it, so the caller sees the exception.
			return Base64.encode(src.getBytes(ENCODE));
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}

	/**
	 * 将字符串从base64编码后解码
	 */
	public static String decode(String src) {
		try {
			// A null result means the input was null or could not be decoded, because decode2bytes
			// catches every Exception.
			byte[] dest = decode2bytes(src);
			if (null == dest)
				return null;
			return new String(dest, ENCODE);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 将字符串从base64编码后解码
	 */
	public static byte[] decode2bytes(String src) {
		try {
			// Catching Exception rather than just UnsupportedEncodingException means null or
			// malformed input returns null here.
			return Base64.decode(src.getBytes(ENCODE));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 将字符串从base64编码后解码
	 */
	public static String decode(byte[] src) {
		try {
			// Delegates to the byte-array overload, so the null and error handling matches
			// decode(String).
			byte[] dest = decode2bytes(src);
			if (null == dest)
				return null;
			return new String(dest, ENCODE);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 将字符串从base64编码后解码
	 */
	public static byte[] decode2bytes(byte[] src) {
		try {
			return Base64.decode(src);
		} catch (Exception e) {
			return null;
		}
	}
}
