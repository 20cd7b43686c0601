/*
 * Joins a 17-digit millisecond timestamp and 7 random digits from RandomChars into a 24-character
 * string.
 */
package com.ellelio.admin.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 字符串工具类
 */
public class StringUtil {

	/**
	 * An order number: the time to the millisecond (yyyyMMddHHmmssSSS) and 7 random digits.
	 */
	public static String getOut_trade_no() {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + RandomChars.getRandomNumber(7);
	}

}
