/*
 * Hands hashing to SecurityUtil; Sendsms uses it to hash the SMS password before posting.
 */
package com.ellelio.admin.support.util;

import com.pellavio.util.security.SecurityUtil;

/**
 * 加密工具类
 */
public class Encrypt {

	/**
	 * MD5 of the UTF-8 text as 32 lower-case hex characters.
	 */
	public static String md5(String text) {
		return SecurityUtil.md5(text);
	}

}
