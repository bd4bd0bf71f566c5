/*
 * Turns a weather report into a condition index from 0 to 33 and then into a day or night drawable
 * resource id. A description string is matched first against fixed Chinese condition names, and
 * the numeric code is used only when the text does not match; getIconResId then picks a column of
 * the icon table, with unknown indices getting a default icon. Icon rows line up with
 * WEATHER_DESCRIPTIONS positions, so both tables must keep 34 entries in the same order.
 */
package com.cylano.core.util;

import android.text.TextUtils;

import com.app.weather.R;

public class WeatherUtils {
	/**
	 * Position in this array is the condition index; matching uses exact equality with no
	 * trimming.
	 */
	private final static String[] WEATHER_DESCRIPTIONS = {
	"晴", "多云", "阴", "阵雨", "雷阵雨", "雷阵雨伴有冰雹", "雨夹雪", "小雨", "中雨", "大雨", "暴雨", "大暴雨", "特大暴雨", "阵雪", "小雪", "中雪", "大雪",
			"暴雪", "雾", "冻雨", "沙尘暴", "小到中雨", "中到大雨", "大到暴雨", "暴雨到大暴雨", "大暴雨到特大暴雨", "小到中雪", "中到大雪", "大到暴雪",
			"浮尘", "扬沙", "强沙尘暴", "大雾", "霾" };
	/**
	 * Alternate spellings of the three snow ranges, mapped onto indices 26 to 28; "小雪到中雪" yields
	 * 26, the same as "小到中雪".
	 */
	private final static String[] WEATHER_DESCRIPTIONS_EXTRA = { "小雪到中雪", "中雪到大雪", "大雪到暴雪" };
	/**
	 * Returned for any index outside the icon table, including -1.
	 */
	private final static int DEFAULT_ICON = R.drawable.wip_na;
	/**
	 * Each row holds a day id then a night id; rows with the same id twice show one icon at any
	 * time of day.
	 */
	private final static int[][] ICON_RES_IDS = {
	{ R.drawable.wip_sunny, R.drawable.wip_sunny_n }, // 0
			{ R.drawable.wip_cloudy, R.drawable.wip_cloudy_n }, // 1
			{ R.drawable.wip_overcast, R.drawable.wip_overcast }, // 2
			{ R.drawable.wip_showers, R.drawable.wip_showers_n }, // 3
			{ R.drawable.wip_thunderstorm, R.drawable.wip_thunderstorm_n }, // 4
			{ R.drawable.wip_sleet, R.drawable.wip_sleet }, // 5
			{ R.drawable.wip_snow_rain, R.drawable.wip_snow_rain }, // 6
			{ R.drawable.wip_rain, R.drawable.wip_rain_n }, // 7
			{ R.drawable.wip_moderate_rain, R.drawable.wip_moderate_rain_n }, // 8
			{ R.drawable.wip_heavy_rain, R.drawable.wip_heavy_rain_n }, // 9
			{ R.drawable.wip_hard_rain, R.drawable.wip_hard_rain_n }, // 10
			{ R.drawable.wip_storm, R.drawable.wip_storm_n }, // 11
			{ R.drawable.wip_big_storm, R.drawable.wip_big_storm_n }, // 12
			{ R.drawable.wip_chance_of_snow, R.drawable.wip_chance_of_snow }, // 13
			{ R.drawable.wip_light_snow, R.drawable.wip_light_snow }, // 14
			{ R.drawable.wip_snow, R.drawable.wip_snow }, // 15
			{ R.drawable.wip_heavy_snow, R.drawable.wip_heavy_snow }, // 16
			{ R.drawable.wip_storm_snow, R.drawable.wip_storm_snow }, // 17
			{ R.drawable.wip_fog, R.drawable.wip_fog }, // 18
			{ R.drawable.wip_icy, R.drawable.wip_icy }, // 19
			{ R.drawable.wip_dust, R.drawable.wip_dust }, // 20
			{ R.drawable.wip_moderate_rain, R.drawable.wip_moderate_rain_n }, // 21
			{ R.drawable.wip_heavy_rain, R.drawable.wip_heavy_rain_n }, // 22
			{ R.drawable.wip_hard_rain, R.drawable.wip_hard_rain_n }, // 23
			{ R.drawable.wip_storm, R.drawable.wip_storm_n }, // 24
			{ R.drawable.wip_big_storm, R.drawable.wip_big_storm_n }, // 25
			{ R.drawable.wip_snow, R.drawable.wip_snow }, // 26
			{ R.drawable.wip_heavy_snow, R.drawable.wip_heavy_snow }, // 27
			{ R.drawable.wip_storm_snow, R.drawable.wip_storm_snow }, // 28
			{ R.drawable.wip_floating_dust, R.drawable.wip_floating_dust }, // 29
			{ R.drawable.wip_blowing_sand, R.drawable.wip_blowing_sand }, // 30
			{ R.drawable.wip_storm_dust, R.drawable.wip_storm_dust }, // 31
			{ R.drawable.wip_fog, R.drawable.wip_fog }, // 32
			{ R.drawable.wip_fog, R.drawable.wip_fog } // 33
	};

	private final static String[][] ICON_NAMES = {
	{ "sunny", "sunny_n" }, // 0
			{ "cloudy", "cloudy_n" }, // 1
			{ "overcast", "overcast" }, // 2
			{ "showers", "showers_n" }, // 3
			{ "thunderstorm", "thunderstorm" }, // 4
			{ "sleet", "sleet" }, // 5
			{ "snow_rain", "snow_rain" }, // 6
			{ "cn_lightrain", "cn_lightrain" }, // 7
			{ "rain", "rain" }, // 8
			{ "cn_heavyrain", "cn_heavyrain" }, // 9
			{ "cn_heavyrain", "cn_heavyrain" }, // 10
			{ "storm", "storm" }, // 11
			{ "storm", "storm" }, // 12
			{ "chance_of_snow", "chance_of_snow_n" }, // 13
			{ "snow", "snow" }, // 14
			{ "snow", "snow" }, // 15
			{ "heavysnow", "heavysnow" }, // 16
			{ "heavysnow", "heavysnow" }, // 17
			{ "fog", "fog_n" }, // 18
			{ "icy", "icy" }, // 19
			{ "dust", "dust_n" }, // 20
			{ "rain", "rain" }, // 21
			{ "cn_heavyrain", "cn_heavyrain" }, // 22
			{ "cn_heavyrain", "cn_heavyrain" }, // 23
			{ "storm", "storm" }, // 24
			{ "storm", "storm" }, // 25
			{ "snow", "snow" }, // 26
			{ "heavysnow", "heavysnow" }, // 27
			{ "heavysnow", "heavysnow" }, // 28
			{ "dust", "dust_n" }, // 29
			{ "dust", "dust_n" }, // 30
			{ "dust", "dust_n" }, // 31
			{ "fog", "fog_n" }, // 32
			{ "fog", "fog_n" } // 33
	};

	private static int findDescriptionIndex(String description) {
		int index = -1;
		if (!TextUtils.isEmpty(description)) {
			// 只取“转”之前的天气描述
			index = description.indexOf('转');
			if (index != -1) {
				description = description.substring(0, index);
			}
			for (int i = 0; i < WEATHER_DESCRIPTIONS.length; i++) {
				if (WEATHER_DESCRIPTIONS[i].equals(description)) {
					return i;
				}
			}
			// Reached only when no main name matched; a null or empty description skips both loops
			// and yields -1.
			for (int i = 0; i < WEATHER_DESCRIPTIONS_EXTRA.length; i++) {
				if (WEATHER_DESCRIPTIONS_EXTRA[i].equals(description)) {
					return 26 + i;
				}
			}
		}
		return -1;
	}

	/**
	 * @return 天气状况索引 0-33，无法识别时为 -1
	 */
	public static int resolveWeatherCode(String description, int index) {
		// The description wins even when the code is valid: text "阴" with code 7 gives 2, and
		// unmatched text with code 53 gives 33.
		int result = findDescriptionIndex(description);
		if (result == -1) {
			return normalizeWeatherCode(index);
		} else {
			return result;
		}
	}

	/**
	 * 天气状况索引 0-33，53 映射为 33，其余为 -1
	 */
	public static int normalizeWeatherCode(int index) {
		// The upper bound is the description count, 34, so 34 itself returns -1.
		if (index > -1 && index < WEATHER_DESCRIPTIONS.length) {
			return index;
		} else if (index == 53) {
			return 33;
		} else {
			return -1;
		}
	}

	public static int getIconResId(int index, boolean isNight) {
		if (index >= 0 && index < ICON_RES_IDS.length) {
			// Column 1 is the night icon; a -1 from resolveWeatherCode falls through to
			// DEFAULT_ICON.
			return ICON_RES_IDS[index][isNight ? 1 : 0];
		} else {
			return DEFAULT_ICON;
		}
	}
}
