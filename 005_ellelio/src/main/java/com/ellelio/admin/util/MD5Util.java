/*
 * Thin static wrappers over SecurityUtil.md5. They pass the text through, and in the second form
 * the charset as well, and declare its checked exceptions.
 */
package com.ellelio.admin.util;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import com.pellavio.util.security.SecurityUtil;

/**
 * MD5 as 32 lower-case hex characters (007's SecurityUtil.md5, UTF-8 unless a charset is given).
 */
public class MD5Util {

	public static String md5(String text) throws NoSuchAlgorithmException {
		return SecurityUtil.md5(text);
	}

	public static String md5(String text, String charset) throws NoSuchAlgorithmException, UnsupportedEncodingException {
		return SecurityUtil.md5(text, charset);
	}

}
