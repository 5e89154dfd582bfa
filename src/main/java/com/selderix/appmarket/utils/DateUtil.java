/*
 * Formats millisecond timestamps and dates as strings with SimpleDateFormat, and derives a
 * date-based password from the current day.
 */
package com.selderix.appmarket.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	public static DateFormat dateFormat;

	public static String getTime(long millis) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(millis);
		String time = sdf.format(date);
		return time;
	}

	public static String getTime2(long millis) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date(millis);
		String time = sdf.format(date);
		return time;
	}

	/**
	 * Takes today's yyyyMMdd, drops the two leading year digits and appends the sum of the six
	 * remaining digits; for remaining digits 123456 the sum is 21, giving 12345621.
	 */
	public static String getPassword() {
		String password = "";
		Date date = new Date();// 当前时间
		String time = getDateTime3(date);
		password = time.substring(2, time.length());
		int add = 0;
		for (int i = 0; i < password.length(); i++) {
			String sub = password.substring(i, i + 1);
			add = add + Integer.parseInt(sub);
		}
		return password + add;
	}

	public static String getDateTime3(Date date) {
		return format(date, "yyyyMMdd");
	}

	/**
	 * Returns an empty string for a null date or a pattern that fails; each call writes the shared
	 * static dateFormat field, so it holds the last pattern used.
	 */
	public static String format(Date date, String pattern) {
		String result = "";
		if (date != null) {
			try {
				dateFormat = new SimpleDateFormat(pattern);
				result = dateFormat.format(date);
			} catch (Exception e) {
			}
		}
		return result;
	}

}
