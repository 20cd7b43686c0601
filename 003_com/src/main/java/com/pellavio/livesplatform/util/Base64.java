/*
 * Delegates to java.util.Base64; the encoded output keeps its = padding.
 */
package com.pellavio.livesplatform.util;

/**
 * Base64 (alphabet in Shared) between byte arrays; decoding skips line breaks.
 */
public class Base64 {

	public static byte[] encode(byte[] src) {
		return java.util.Base64.getEncoder().encode(src);
	}

	public static byte[] decode(byte[] src) {
		// The MIME decoder also ignores any character outside the alphabet.
		return java.util.Base64.getMimeDecoder().decode(src);
	}
}
