/*
 * Formats, parses, shifts and compares dates with Calendar and SimpleDateFormat in the JVM's
 * default time zone, building a new formatter on every call. The text-based helpers parse,
 * delegate to the Date-based dateAdd or dateDiff, then format back. Unit names are mapped to
 * Calendar fields in one place, calendarField, where any unknown name falls back to days. The list
 * builders make consecutive labels by stepping a Calendar until it passes the end.
 */
package com.ellelio.admin.support.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期扩展工具类. Small dates are "yyyy-MM-dd", full dates "yyyy-MM-dd HH:mm:ss"; the units of
 * dateAdd and dateDiff are "year", "month", "week", "day", "hour", "minute" and "second".
 */
public class DateExtendUtil {

	private static final String SMALL_DATE = "yyyy-MM-dd";

	private static final String FULL_DATE = "yyyy-MM-dd HH:mm:ss";

	public static String formatDate2String(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	public static String formatDate2SmallDateString(Date date) {
		return formatDate2String(date, SMALL_DATE);
	}

	public static String getNowSmallDate() {
		return formatDate2SmallDateString(new Date());
	}

	public static String getNowFullDate() {
		return formatDate2String(new Date(), FULL_DATE);
	}

	/**
	 * Reads "yyyy-MM-dd HH:mm:ss", or "yyyy-MM-dd" when the text has no time.
	 */
	public static Date parseString2Date(String date) throws ParseException {
		// Length picks the pattern: a 10-character yyyy-MM-dd text uses the small pattern and
		// anything longer the full one, so a time without seconds fails to parse.
		return new SimpleDateFormat(date.trim().length() > 10 ? FULL_DATE : SMALL_DATE).parse(date.trim());
	}

	public static String getFirstDayOfWeek() {
		Calendar cal = Calendar.getInstance();
		// Setting Monday as the first day before moving DAY_OF_WEEK keeps a Sunday in the week
		// that began the Monday before, whatever the locale's own first day is.
		cal.setFirstDayOfWeek(Calendar.MONDAY);
		cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		return formatDate2SmallDateString(cal.getTime());
	}

	public static String getFirstDayOfMonth() {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, 1);
		return formatDate2SmallDateString(cal.getTime());
	}

	/**
	 * Today moved by days (negative = earlier), in the given pattern.
	 */
	public static String getPassByDate(int days, String pattern) {
		return formatDate2String(dateAdd("day", days, new Date()), pattern);
	}

	public static Date dateAdd(String unit, int amount, Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// A negative amount moves earlier, and an unrecognised unit moves by days.
		cal.add(calendarField(unit), amount);
		return cal.getTime();
	}

	public static String dateAdd(String unit, int amount, String date, String pattern) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		// One formatter both parses and formats, so the result keeps the input's pattern.
		return sdf.format(dateAdd(unit, amount, sdf.parse(date)));
	}

	/**
	 * end minus begin in whole units: positive when end is later.
	 */
	public static long dateDiff(String unit, Date begin, Date end) {
		// The time-based units truncate toward zero: 47 hours gives 1 day and -47 hours gives -1;
		// a day across a daylight-saving change lasts 23 or 25 hours.
		long millis = end.getTime() - begin.getTime();
		switch (calendarField(unit)) {
		case Calendar.YEAR:
			// Years are whole calendar months divided by 12, so 23 months give 1 year.
			return monthDiff(begin, end) / 12;
		case Calendar.MONTH:
			return monthDiff(begin, end);
		case Calendar.SECOND:
			return millis / 1000L;
		case Calendar.MINUTE:
			return millis / (60L * 1000);
		case Calendar.HOUR_OF_DAY:
			return millis / (60L * 60 * 1000);
		case Calendar.WEEK_OF_YEAR:
			return millis / (7L * 24 * 60 * 60 * 1000);
		default:
			// Days and any unrecognised unit are counted in 24-hour blocks.
			return millis / (24L * 60 * 60 * 1000);
		}
	}

	/**
	 * Whole days from begin to end (full or small dates).
	 */
	public static long dateDayDiff(String begin, String end) throws ParseException {
		return dateDiff("day", parseString2Date(begin), parseString2Date(end));
	}

	/**
	 * Every date from begin to end, both included, in the given pattern.
	 */
	public static List<String> getAllBetweenTwoDate(String begin, String end, String pattern) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return getBaseListByDay(sdf.parse(begin), sdf.parse(end), Calendar.DATE, sdf);
	}

	/**
	 * The small dates from begin to end, both included, one step of the Calendar field apart.
	 */
	public static List<String> getBaseListByDay(Date begin, Date end, int field) {
		return getBaseListByDay(begin, end, field, new SimpleDateFormat(SMALL_DATE));
	}

	private static List<String> getBaseListByDay(Date begin, Date end, int field, SimpleDateFormat sdf) {
		List<String> list = new ArrayList<String>();
		Calendar cal = Calendar.getInstance();
		cal.setTime(begin);
		// Stops once the cursor is after end, so end is included when a step lands on it; begin
		// after end gives an empty list. Begin's time of day carries into every step, so an end
		// earlier in its day than begin leaves that last day out.
		while (!cal.getTime().after(end)) {
			list.add(sdf.format(cal.getTime()));
			cal.add(field, 1);
		}
		return list;
	}

	/**
	 * Each day "yyyy-MM-dd" becomes its 24 hours "yyyy-MM-dd HH".
	 */
	public static List<String> getBaseListByHour(List<String> days) {
		List<String> list = new ArrayList<String>();
		for (String day : days) {
			for (int hour = 0; hour < 24; hour++) {
				// Hours below 10 get a leading zero, so labels read "yyyy-MM-dd 09" and sort
				// correctly as text.
				list.add(day + (hour < 10 ? " 0" : " ") + hour);
			}
		}
		return list;
	}

	/**
	 * The weeks from begin to end as "start~end" (small dates, 7 days each); the start of a date's
	 * week is the date plus (1 - weekday) days, weekday counted from Monday = 0, as the drilling
	 * SQL groups them.
	 */
	public static List<String> getBaseListByWeek(Calendar begin, Calendar end) {
		List<String> list = new ArrayList<String>();
		Calendar cal = (Calendar) begin.clone();
		// Maps Calendar's Sunday=1..Saturday=7 to Monday=0..Sunday=6: Monday (2) gives (2+5)%7 = 0
		// and Sunday (1) gives (1+5)%7 = 6.
		int weekday = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7;
		// Adding 1 - weekday always lands on a Tuesday: a Wednesday (2) moves -1 and a Sunday (6)
		// moves -5. Each label therefore spans Tuesday to Monday.
		cal.add(Calendar.DATE, 1 - weekday);
		while (!cal.after(end)) {
			String start = formatDate2SmallDateString(cal.getTime());
			// Adding 6 reaches the last day of the label, and the later +1 moves to the next
			// start; only the start is tested, so the last week can end after end.
			cal.add(Calendar.DATE, 6);
			list.add(start + "~" + formatDate2SmallDateString(cal.getTime()));
			cal.add(Calendar.DATE, 1);
		}
		return list;
	}

	private static long monthDiff(Date begin, Date end) {
		Calendar b = Calendar.getInstance();
		b.setTime(begin);
		Calendar e = Calendar.getInstance();
		e.setTime(end);
		// Counts calendar-month boundaries crossed; the next lines take back a month that is not
		// complete.
		long months = (e.get(Calendar.YEAR) - b.get(Calendar.YEAR)) * 12L + e.get(Calendar.MONTH) - b.get(Calendar.MONTH);
		b.add(Calendar.MONTH, (int) months);
		// Example: from the 31st to the 1st of the next month counts 1, but begin plus one month
		// lands after end, so the result is 0. The same happens on the same day of the month at an
		// earlier time.
		if (months > 0 && b.after(e)) {
			months--;
		} else if (months < 0 && b.before(e)) {
			months++;
		}
		return months;
	}

	private static int calendarField(String unit) {
		// Matching ignores case, and "day" or any other text maps to DATE; a null unit throws
		// NullPointerException.
		switch (unit.toLowerCase()) {
		case "year":
			return Calendar.YEAR;
		case "month":
			return Calendar.MONTH;
		case "week":
			return Calendar.WEEK_OF_YEAR;
		case "hour":
			return Calendar.HOUR_OF_DAY;
		case "minute":
			return Calendar.MINUTE;
		case "second":
			return Calendar.SECOND;
		default:
			return Calendar.DATE;
		}
	}

}
