/*
 * Serial numbers come from random version 4 UUIDs, 36 characters as text.
 */
package com.common.utils;

import java.util.UUID;

/**
 * 提交令牌（流水号）
 */
public class SubmitToken {

	private SubmitToken() {

	}

	/**
	 * @return 随机UUID，toString()为流水号
	 */
	public static UUID getUUID() {
		return UUID.randomUUID();
	}
}
