/*
 * Builds a string of random digits from ThreadLocalRandom. A length of 0 or less returns an empty
 * string, and the result may start with 0.
 */
package com.ellelio.admin.util;

import java.util.concurrent.ThreadLocalRandom;

/**
 * 随机字符工具类
 */
public class RandomChars {

	/**
	 * A string of length random decimal digits.
	 */
	public static String getRandomNumber(int length) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length; i++) {
			sb.append(ThreadLocalRandom.current().nextInt(10));
		}
		return sb.toString();
	}

}
