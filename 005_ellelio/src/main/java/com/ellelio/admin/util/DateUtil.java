/*
 * Formats and compares dates with SimpleDateFormat in the default time zone. Every method makes
 * its own formatter, so no state is shared between calls.
 */
package com.ellelio.admin.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期工具类
 */
public class DateUtil {

	/**
	 * Now in the given pattern.
	 */
	public static String formatDateTime(String pattern) {
		return new SimpleDateFormat(pattern).format(new java.util.Date());
	}

	/**
	 * Whole days from begin to end, both read with pattern (so "yyyy-MM-dd" counts calendar days).
	 */
	public static int differentDays(String begin, String end, String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		try {
			// The millisecond difference is divided by 86,400,000 and rounded. A 23-hour day
			// across a daylight-saving change therefore still counts as 1 (23/24 ≈ 0.96). If end
			// comes before begin, the count is negative.
			long diff = sdf.parse(end).getTime() - sdf.parse(begin).getTime();
			return (int) Math.round(diff / (24d * 60 * 60 * 1000));
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Today moved by days (negative = earlier), in the given pattern.
	 */
	public static String getDayString(int days, String pattern) {
		Calendar cal = Calendar.getInstance();
		// Calendar.add carries over into month and year, so adding -1 on the first day of a month
		// gives the last day of the month before.
		cal.add(Calendar.DATE, days);
		return new SimpleDateFormat(pattern).format(cal.getTime());
	}

	/**
	 * This month moved by months (negative = earlier), in the given pattern. Callers write the
	 * year as "YYYY" (e.g. "YYYYMM" table suffixes); it is read as the calendar year "yyyy", not
	 * the week-based year, which is the next year from late December on.
	 */
	public static String getMonthString(int months, String pattern) {
		Calendar cal = Calendar.getInstance();
		// Adding -1 in January gives December of the previous year.
		cal.add(Calendar.MONTH, months);
		return new SimpleDateFormat(pattern.replace('Y', 'y')).format(cal.getTime());
	}

	/**
	 * The first day of this month as yyyy-MM-dd.
	 */
	public static String getMonthFirstDay() {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, 1);
		return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
	}

}
