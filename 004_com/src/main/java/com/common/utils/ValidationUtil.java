/*
 * Null-tolerant helpers for collections and strings.
 */
package com.common.utils;

import java.util.Collection;

/**
 * 校验工具类
 */
public class ValidationUtil {

	private ValidationUtil() {

	}

	/**
	 * 集合是否为空
	 * @param collection
	 * @return true：null或没有元素
	 */
	public static boolean isNullCollection(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

	/**
	 * 去掉空字符串
	 * @param str
	 * @return null返回""，否则返回去掉首尾空格的字符串
	 */
	public static String removeNullString(String str) {
		// trim strips only characters up to U+0020, so a full-width space U+3000 stays.
		return str == null ? "" : str.trim();
	}
}
