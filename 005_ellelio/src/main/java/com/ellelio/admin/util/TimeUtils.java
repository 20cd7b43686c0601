/*
 * Date helpers in local time: a gate on days elapsed since a stored timestamp, a default seven-day
 * query window set on a form, and a check for the 00:05 minute.
 */
package com.ellelio.admin.util;

import com.ellelio.admin.web.base.form.BaseForm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.StringUtils;

public class TimeUtils {

	// 检测 last_give_time 与 当前时间的间隔
	public static boolean CheckTime(String last_give_time, String interval) {
		// A zero or negative interval disables the gate; a non-numeric interval throws here,
		// uncaught.
		if (Integer.parseInt(interval) <= 0)
			return true;

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// The interval counts days, converted to milliseconds with long math; e.g. interval
			// "1" and a timestamp two hours old gives 7,200,000 <= 86,400,000, so false.
			if ((System.currentTimeMillis() - sdf.parse(last_give_time).getTime()) <= (Integer.parseInt(interval)
					* 24L * 60 * 60 * 1000))
				return false;
		} catch (Exception e) {
			// An unparsable timestamp also blocks, returning false.
			return false;
		}

		return true;
	}
	
	
	public static String Test(String test1,String test2){
		
		return "";
	}

	/**
	 * 默认时间
	 */
	public static BaseForm defaultTime(String begin_time,String end_time){
		BaseForm bf = new BaseForm();
		bf.setBegin_time(begin_time);
		bf.setEnd_time(end_time);
		//没有时间
		if(StringUtils.isBlank(begin_time)&&StringUtils.isBlank(end_time)){
			Date date= new Date();
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
			String todayTime=sdf.format(date);
			bf.setEnd_time(todayTime);


			Date date2= new Date();
			Calendar calenda = new GregorianCalendar();
			calenda.setTime(date2);
			// Six days back so the window, counting today, spans seven days; this applies only
			// when both inputs are blank, and a single blank bound is kept as given.
			calenda.add(calenda.DATE,-6);
			date2=calenda.getTime();

			SimpleDateFormat sdf2=new SimpleDateFormat("yyyy-MM-dd");
			String nextTime =sdf2.format(date2);
			bf.setBegin_time(nextTime);
		}
		return bf;
	}
	/**
	 * true在范围内
	 */
	public static boolean checkTime(){
		Date date = new Date();
		SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
		String htime = df.format(date);
		// Characters 0-1 are the hour and 3-4 the minute, so this is true only from 00:05:00 to
		// 00:05:59.
		return htime.substring(0,2).equals("00") && htime.substring(3,5).equals("05");

	}

	public static void main(String[] args) {
		SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
		String htime = df.format(new Date());
		System.out.println(htime.substring(0,2));
		System.out.println(htime.substring(0,2).equals("21"));
		System.out.println(htime.substring(3,5));
	}

}
