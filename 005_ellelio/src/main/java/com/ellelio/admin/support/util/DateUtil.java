/*
 * Thin wrappers over SimpleDateFormat and Calendar that build a fresh formatter on each call in
 * the default time zone and locale. parse turns the checked ParseException into an unchecked
 * IllegalArgumentException, so callers need no throws clause.
 */
package com.ellelio.admin.support.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtil {

	/**
	 * The time in milliseconds since 1970 as text, e.g. for file names.
	 */
	public static String dateToStrngMs(Date date) {
		return String.valueOf(date.getTime());
	}

	/**
	 * Text that does not match pattern throws IllegalArgumentException.
	 */
	public static Date parse(String pattern, String date) {
		try {
			return new SimpleDateFormat(pattern).parse(date);
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static String formatDateTime(String pattern, Date date) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * date moved by days (negative = earlier).
	 */
	public static Date skipDateTime(Date date, int days) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Calendar rolls over month and year ends, so adding 1 to the last day of a month gives
		// the first day of the next.
		cal.add(Calendar.DATE, days);
		return cal.getTime();
	}

}
