/*
 * Formats and parses dates with SimpleDateFormat patterns, mostly against the current clock; each
 * method builds its own formatter because SimpleDateFormat holds mutable state and is not safe to
 * share between threads.
 */
package com.tortanix.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	public static String getNowTimeString() {
		Date currentTime = new Date();
		DateFormat fd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return fd.format(currentTime);
	}

	public static String getDateString(Date currentTime) {
		DateFormat fd = new SimpleDateFormat("yyyy-MM-dd");
		return fd.format(currentTime);
	}

	public static String getDateTimeString(Date currentTime) {
		DateFormat fd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return fd.format(currentTime);
	}

	/**
	 * The text is parsed with the date-only pattern, so the formatted result always ends in "
	 * 00:00:00".
	 */
	public static String stringToDateTime(String dateStr)
			throws ParseException {
		Date date = stringToDate(dateStr);
		return getDateTimeString(date);
	}

	public static Date stringToDate(String dateStr) throws ParseException {
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		return dateFormat.parse(dateStr);
	}

	/**
	 * The 14-digit yyyyMMddHHmmss text is read as a number, so later times give larger values; a
	 * clock reading of 14:05:09 makes the last six digits 140509.
	 */
	public static Long getNowDateTime() throws ParseException {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		String time = dateFormat.format(new Date());
		return new Long(time);
	}

	public static boolean isNowAfternoon() {
		DateFormat dateFormat = new SimpleDateFormat("HH");
		String time = dateFormat.format(new Date());
		System.out.println(time);
		if (new Integer(time) > 12) {// 假设24小时制 12点钟之后
			return true;
		}
		return false;
	}
	
	/**
	 * Formatting with an hour-precision pattern and parsing back drops minutes and seconds, so
	 * 14:37:22 becomes 14:00:00 local time; 0 comes back only when that parse fails.
	 */
	public static Long getHbaseTime(){//当前时间截断到整点的毫秒值
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHH");
		String time = dateFormat.format(new Date());
		try{
			return dateFormat.parse(time).getTime();
		}catch (Exception e) {
		}
		return new Long(0);
	}

	public static void main(String[] args) {
		
	}
}
