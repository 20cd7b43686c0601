/*
 * Draws codes with SecureRandom from a 32-character alphabet that leaves out I, O, 0 and 1.
 */
package com.ellelio.admin.util;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 兑换码工具类
 */
public class RedemptionCodeUtil {

	private static final String CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

	private static final int CODE_LENGTH = 12;

	/**
	 * count different codes of 12 upper-case letters and digits.
	 */
	public static List<String> getRedemptionCodeList(int count) {
		SecureRandom random = new SecureRandom();
		Set<String> codes = new LinkedHashSet<String>();
		// The set drops duplicates, so the loop keeps drawing until it holds count distinct codes,
		// returned in insertion order. A count of 0 or less returns an empty list.
		while (codes.size() < count) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < CODE_LENGTH; i++) {
				sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
			}
			codes.add(sb.toString());
		}
		return new ArrayList<String>(codes);
	}

}
