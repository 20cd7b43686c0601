package com.pellavio.livesplatform.util;

/**
 * Contains static information used by the various classes.
 */
class Shared {
	/** Contains the set of alphabetical values for base64 encoding/decoding. */
	static String chars =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

	/**
	 * Contains the padding character. This is used when there is not enough data
	 * to the next whole multiple of 3.
	 */
	static char pad = '=';
}
