/*
 * Parses and formats dates with fixed or caller-given patterns, and shifts Date instants between
 * GMT+8, the default zone and zones given as offset strings. Every zone string goes through
 * getZoneRawOffset, and zones are compared by raw offset only, so daylight saving is ignored.
 * Conversions return an instant moved by the offset difference, so its wall-clock time reads right
 * only when formatted in the default zone.
 */
package com.cylano.core.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils2 {
	private final static int GMT8_RAW_OFFSET = TimeZone.getTimeZone("GMT+8").getRawOffset();

	public static Date parseDate(String datestr, String pattern, boolean fixTM) {
		// Built before the try, so an invalid pattern throws to the caller instead of yielding
		// null.
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		Date date = null;
		try {
			date = format.parse(datestr);
			if (fixTM) {
				date.setYear(date.getYear() + 1900);
				date.setMonth(date.getMonth() + 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
			date = null;
		}
		return date;
	}

	public static int daysBetween(long start, long end) {
		// For non-negative times, integer division counts UTC midnights crossed, not elapsed
		// 24-hour spans: start 86399999 and end 86400000 give 1.
		return (int) (end / 86400000 - start / 86400000);
	}

	public final static Date parseDateString(String dtString) {
		Date dt = null;
		try {
			// The pattern is picked by length: "2014-12-12 23:04" has 16 characters and uses the
			// minute pattern, longer strings are read with seconds and shorter ones as a bare
			// date; a null string or parse error leaves null.
			if (dtString.length() > 16) {
				dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dtString);
			} else if (dtString.length() == 16) {
				dt = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dtString);
			} else {
				dt = new SimpleDateFormat("yyyy-MM-dd").parse(dtString);
			}
		} catch (Exception e)
		{
		}
		return dt;
	}

	public final static String formatDate(Date dt) {
		String str = null;
		try {
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

			str = df.format(dt);
		} catch (Exception e)
		{
		}
		return str;
	}

	public final static String formatDateWithPattern(String pattern, Date dt) {
		String str = null;
		try {
			DateFormat df = new SimpleDateFormat(pattern);

			str = df.format(dt);
		} catch (Exception e)
		{
		}
		return str;
	}

	/** The time of day, "HH:mm". */
	public final static String formatTime(long millis) {
		return formatDateWithPattern("HH:mm", new Date(millis));
	}

	public final static String formatDateTime(Date dt) {
		String str = null;
		try {
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			str = df.format(dt);
		} catch (Exception e)
		{
		}
		return str;
	}

	/**
	 * 获取时区偏移值
	 */
	static int getZoneRawOffset(String zone) {
		try {
			if (!TextUtils.isEmpty(zone)) {
				// A sign-less zone gets '+', so "8" becomes "GMT+8" while "-5" stays "GMT-5"; an
				// id TimeZone cannot parse falls back to GMT, offset 0.
				return TimeZone.getTimeZone("GMT" + (zone.indexOf('-') == -1 && zone.indexOf('+') == -1 ? '+'+zone : zone)).getRawOffset();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null or empty zone, or a failure above, means the default zone's offset.
		return TimeZone.getDefault().getRawOffset();
	}

	/**
	 * 判断是否为默认时区
	 */
	public static boolean isDefaultZone(String zone) {
		return TimeZone.getDefault().getRawOffset() == getZoneRawOffset(zone);
	}

	/**
	 * 比如 2014-12-12 23:04，意为GMT+8 23:04，转换到国外时区，如果原时区是GMT+2，就是显示 2014-12-12 17:04
	 */
	public static Date convertFromGmt8(Date date) {
		TimeZone defaultTimeZone = TimeZone.getDefault();
		if (defaultTimeZone.getRawOffset() != GMT8_RAW_OFFSET) {
			return new Date(date.getTime() - GMT8_RAW_OFFSET + defaultTimeZone.getRawOffset());
		} else {
			return date;
		}
	}

	/**
	 * 把当前时间转换到对应時區的時間
	 */
	public static Date currentTimeIn(String zone) {
		Date now = new Date(System.currentTimeMillis());
		TimeZone defaultTimeZone = TimeZone.getDefault();
		int rawOffset = getZoneRawOffset(zone);
		if (defaultTimeZone.getRawOffset() != rawOffset) {
			// With default GMT+8 and zone "-5" this is now minus 13 hours, which the default zone
			// then prints as the GMT-5 wall time.
			return new Date(rawOffset + (now.getTime() - defaultTimeZone.getRawOffset()));
		} else {
			return now;
		}
	}

	/**
	 * 转换到当地时间
	 */
	public static Date convertToZone(Date date, String zone) {
		int rawOffset = getZoneRawOffset(zone);
		// The input is read as a GMT+8 wall time; zone "9" moves it forward one hour.
		if (rawOffset != GMT8_RAW_OFFSET) {
			return new Date(date.getTime() - GMT8_RAW_OFFSET + rawOffset);
		} else {
			return date;
		}
	}

	/**
	 * 是否GMT8时区
	 */
	public static boolean isGmt8Zone(String zone) {
		return getZoneRawOffset(zone) == GMT8_RAW_OFFSET;
	}
}
