/*
 * Gives the current time to the millisecond in the default time zone; a fresh formatter per call
 * shares no state.
 */
package com.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtil {

	private DateUtil() {

	}

	/**
	 * 格式化当前时间
	 * @return yyyyMMddHHmmssSSS
	 */
	public static String formateDate() {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
	}
}
