/*
 * Gives clients the city_list content URI under the authority that WeatherProvider's matcher
 * registers.
 */
package com.cylano.core.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public class WeatherContract {
	public static final class CityList implements BaseColumns{
		public static final Uri CONTENT_URI =  Uri.parse("content://com.cylano.FunWeather.WeatherProvider/city_list");
	}
}
