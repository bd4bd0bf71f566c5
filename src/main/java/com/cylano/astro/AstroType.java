/*
 * Maps each zodiac sign to its numeric code and its string and drawable resources, and finds a
 * sign from a timestamp or a list position. fromTimeMillis turns the time into a month*100+day
 * number and asks each sign, in declaration order, whether its date-range string covers it,
 * returning the first match. The range text is read from the Context's resources on every check.
 */
package com.cylano.astro;

import android.content.Context;

import com.cylano.discovery.R;

import java.util.Calendar;

public enum AstroType {
	Aries(1, R.string.astro_aries_name, R.string.astro_aries_date, R.drawable.ic_astro_aries, R.drawable.ic_mascot_aries, R.string.astro_aries_alias),
	Taurus(2, R.string.astro_taurus_name, R.string.astro_taurus_date, R.drawable.ic_astro_taurus, R.drawable.ic_mascot_taurus, R.string.astro_taurus_alias),
	Gemini(3, R.string.astro_gemini_name, R.string.astro_gemini_date, R.drawable.ic_astro_gemini, R.drawable.ic_mascot_gemini, R.string.astro_gemini_alias),
	Cancer(4, R.string.astro_cancer_name, R.string.astro_cancer_date, R.drawable.ic_astro_cancer, R.drawable.ic_mascot_cancer, R.string.astro_cancer_alias),
	Leo(5, R.string.astro_leo_name, R.string.astro_leo_date, R.drawable.ic_astro_leo, R.drawable.ic_mascot_leo, R.string.astro_leo_alias),
	Virgo(6, R.string.astro_virgo_name, R.string.astro_virgo_date, R.drawable.ic_astro_virgo, R.drawable.ic_mascot_virgo, R.string.astro_virgo_alias),
	Libra(7, R.string.astro_libra_name, R.string.astro_libra_date, R.drawable.ic_astro_libra, R.drawable.ic_mascot_libra, R.string.astro_libra_alias),
	Scorpio(8, R.string.astro_scorpio_name, R.string.astro_scorpio_date, R.drawable.ic_astro_scorpio, R.drawable.ic_mascot_scorpio, R.string.astro_scorpio_alias),
	Sagittarius(9, R.string.astro_sagittarius_name, R.string.astro_sagittarius_date, R.drawable.ic_astro_sagittarius, R.drawable.ic_mascot_sagittarius, R.string.astro_sagittarius_alias),
	Capricorn(10, R.string.astro_capricorn_name, R.string.astro_capricorn_date, R.drawable.ic_astro_capricorn, R.drawable.ic_mascot_capricorn, R.string.astro_capricorn_alias),
	Aquarius(11, R.string.astro_aquarius_name, R.string.astro_aquarius_date, R.drawable.ic_astro_aquarius, R.drawable.ic_mascot_aquarius, R.string.astro_aquarius_alias),
	Pisces(12, R.string.astro_pisces_name, R.string.astro_pisces_date, R.drawable.ic_astro_pisces, R.drawable.ic_mascot_pisces, R.string.astro_pisces_alias);
	
	/**
	 * Sign number, 1 for Aries through 12 for Pisces; AstroRepository sends it as the request's
	 * star.
	 */
	public int code;
	/**
	 * name, dateRange and alias hold string resource ids, and iconRes and mascotRes hold drawable
	 * ids; none is resolved until a Context reads it.
	 */
	public int name;
	public int dateRange;
	public int iconRes;
	public int mascotRes;
	public int alias;
	
	AstroType(int code, int name, int dateRange, int iconRes, int mascotRes, int alias) {
		this.code = code;
		this.name = name;
		this.dateRange = dateRange;
		this.iconRes = iconRes;
		this.mascotRes = mascotRes;
		this.alias = alias;
	}
	
	/**
	 * date is month*100+day. The range string is two "M.DD" dates, and "3.21~4.19" gives
	 * 321..419.
	 */
	private boolean matchesDate(Context context, int date) {
		String dateStr = context.getText(dateRange).toString();
		String[] parts = dateStr.split("~");
		// A range string without exactly one "~" makes this sign never match.
		if(parts == null || parts.length != 2) return false;
		
		int startDate = monthDay(parts[0]);
		int endDate = monthDay(parts[1]);
		if(endDate < startDate) { // range wraps across the end of the year
			// Example: for a range "12.22~1.19", start is 1222 and end is 119, so date 1225 passes
			// the first test and 115 passes the second.
			return (startDate <= date && date <= 1231) || (101 <= date && date <= endDate); 
		} else {
			return startDate <= date && date <= endDate;
		}
	}

	/** "M.DD" as month*100+day. */
	private static int monthDay(String text) {
		// A part without a dot or with non-digit text throws here instead of just failing to
		// match.
		String[] parts = text.trim().split("\\.");
		return Integer.parseInt(parts[0]) * 100 + Integer.parseInt(parts[1]);
	}

	public static AstroType fromTimeMillis(Context context, long timeInMillis) {
		// Zero is treated as no time and gives null; null also comes back when no sign's range
		// covers the date.
		if(timeInMillis != 0) {
			AstroType[] types = AstroType.values();
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(timeInMillis);
			// Calendar.MONTH is zero-based, so March 25 gives (2+1)*100+25 = 325.
			int date = (cal.get(Calendar.MONTH) + 1) * 100 + cal.get(Calendar.DAY_OF_MONTH);
			for(AstroType type: types) {
				if(type.matchesDate(context, date)) {
					return type;
				}
			}
		}
		return null;
	}
	
	public static AstroType fromIndex(int index) {
		AstroType[] types = AstroType.values();
		// index is the zero-based declaration position, not code: 0 gives Aries, whose code is 1;
		// any out-of-range index gives null.
		if(0 <= index && index < types.length) {
			return types[index];
		}
		return null;
	}
}
