/*
 * Fetches weather sections over HTTP per city, caches them in a city weather store and reports
 * each outcome as a small integer code. fetchRaw gates every request: it checks the city, then
 * asks isUpdateAllowed about user preferences, time since the stored fetch time and the daily
 * window, unless the call is internal. It then dispatches on a numeric type through requestByType.
 * updateWeather and updateAirReport parse the returned JSON and write it back to the store.
 * loadAll, listByType and loadById copy stored ForecastEntry records into caller-supplied entry
 * classes, and the static isNight and isAfterSunset compare the current clock time with SunTimes
 * data.
 */
package com.cylano.core.weather.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cylano.core.air.AbstractEntry;
import com.cylano.core.air.AirReport;
import com.cylano.core.air.ForecastEntry;
import com.cylano.core.air.SunTimes;
import com.cylano.core.air.WeatherData;
import com.cylano.core.air.WeatherDayInfo;
import com.cylano.core.exception.CoreException;
import com.cylano.core.http.HttpToolKit;
import com.cylano.core.http.WeatherHttpClient;
import com.cylano.core.preferences.AppPreferences;
import com.cylano.core.storage.ItemStore;
import com.cylano.core.city.store.CityWeatherStore;
import com.cylano.core.util.DateUtils2;
import com.cylano.core.util.JsonUtils;
import com.cylano.core.storage2.RecordQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class WeatherManager implements RecordQuery {
	public static final String TAG = WeatherManager.class.getSimpleName();
	/**
	 * Fallback bounds for isNight and isAfterSunset when SunTimes reports -1; they are compared
	 * with the current time read as an HHmmss number.
	 */
	private static long DEFAULT_START_TIME = 22016;
	private static long DEFAULT_END_TIME = 183000;
	private WeatherHttpClient weatherHttpClient = null;
	/**
	 * Read for existing records, city names and fetch times, and written after each successful
	 * fetch.
	 */
	private ItemStore weatherStore = null;
	
	public WeatherManager(Context context) {
		this.weatherHttpClient = new WeatherHttpClient(context);
		this.weatherStore = new CityWeatherStore();
	}

	/**
	 * True for 1 (fresh data) and -5 (no new fetch, usable data), and also for -6, which no method
	 * of this class returns.
	 */
	public static boolean isUsableResult(int response) {
		return response == 1 || response == -5 || response == -6;
	}
	
	
	@Override
	public <T extends AbstractEntry> int updateWeather(Context context, String code,
			int id, boolean isInner, T entry) {
		StringBuffer bufJson = new StringBuffer();
		// Type 63 selects the forecast request, the only one that also passes the stored city
		// name. Any code other than 1 from fetchRaw (-1, -3, -5, 0) is returned unchanged and the
		// store is not touched.
		int response = this.fetchRaw(context, code, id, 63, isInner, bufJson);
		if(response == 1) {
			JSONObject jsonObj = JsonUtils.getJSONObject(bufJson.toString());
			if(jsonObj == null) {
				response = 0;
			} else {
				String daysForecast;
				String liveWeather;
				String livingIndex;
				String sun;
				String warning;
				String pmIndex;
				String wind;
				String exactWeather;
				try {
					// If any of these six keys is missing, the method returns -2 before the store
					// is read or written. Wind and exactweather use optString, so when they are
					// absent empty strings are stored instead.
					daysForecast = jsonObj.getString("weatherinfo");
					liveWeather = jsonObj.getString("now");
					livingIndex = jsonObj.getString("tqzsex");
					sun = jsonObj.getString("sun");
					warning = jsonObj.getString("vectqyj");
					pmIndex = jsonObj.getString("pm");
					wind = jsonObj.optString("windinfo");
					exactWeather = jsonObj.optString("exactweather");
				} catch (Exception e) {
					e.printStackTrace();
					return -2;
				}
					
				ForecastEntry forItem = new ForecastEntry();
				forItem.types = 63;
				// The existing record must load; otherwise nothing is written and 0 is returned,
				// so a city missing from the store is never created here.
				boolean eResult = this.weatherStore.readRecord(context, id, forItem);
				if(!eResult) {
					response = 0;
				} else {
					String dateFormat = DateUtils2.formatDateTime(new Date());
					boolean validDay = WeatherDayInfo.isValidDayInfo(daysForecast);
					boolean validNow = WeatherData.isValidJson(liveWeather);

					// Live weather and the daily forecast are replaced only when their JSON
					// validates, so an invalid section keeps its previous text and time.
					if(validNow) {
						forItem.setLiveWeatherTime(dateFormat);
						forItem.setLiveWeather(liveWeather);
					}

					if(validDay) {
						forItem.setDaysForecastTime(dateFormat);
						forItem.setDaysForecast(daysForecast);
					}

					forItem.setIndexTime(dateFormat);
					forItem.setWarningTime(dateFormat);
					forItem.setSunTime(dateFormat);
					forItem.setPmTime(dateFormat);
					forItem.setWindTime(dateFormat);
					forItem.setExactWeatherTime(dateFormat);

					// The remaining sections are stored as received, without validation, all
					// stamped with the same time.
					forItem.setLivingIndex(livingIndex);
					forItem.setSun(sun);
					forItem.setWarning(warning);
					forItem.setPmIndex(pmIndex);
					forItem.setWind(wind);
					forItem.setExactWeather(exactWeather);
					
					// The record is written and copied into entry even when a section was invalid;
					// the return value then drops to 0, so a 0 can still mean partial data was
					// saved.
					this.weatherStore.writeRecord(context, forItem);
					if(entry != null)
						entry.copyFrom(forItem);
					
					if(validNow && validDay) response = 1;
					else response = 0;
				}
			}
		} 
		
		return response;
	}

	@Override
	public <T extends AbstractEntry> boolean loadAll(Context context, List<T> items,
			Class<T> cls) {
		boolean result = false;
		int type = -1;
		try {
			// A throwaway instance supplies the record type. If the class cannot be instantiated,
			// false is returned and items is left as it was.
			type = cls.newInstance().getType();
		} catch (Exception e) {
			return result;
		}
		
		// items is cleared only after the type is known, so a failed store read leaves the caller
		// with an empty list and false.
		items.clear();
		
		List<ForecastEntry> forItemList = new ArrayList<ForecastEntry>();
		result = this.weatherStore.readRecords(context, forItemList, type);
		if(result) {
			int count = forItemList.size();
			for(int i = 0; i < count; i++) {
				try {
					// An entry that fails to instantiate or copy is skipped with a stack trace, so
					// items may hold fewer elements than records read while result stays true.
					AbstractEntry item = cls.newInstance();
					item.copyFrom(forItemList.get(i));
					items.add((T)item);
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			
			forItemList.clear();
		}
		return result;
	}

	@Override
	public <T extends AbstractEntry> List<T> listByType(Context context, Class<T> cls)
			throws IllegalAccessException, InstantiationException {
		List<T> itemList = new ArrayList<T>();
		int type = -1;
		try {
			// Unlike loadAll, instantiation failures propagate to the caller. Catching Exception
			// and rethrowing compiles because the try body can only throw the declared checked
			// exceptions.
			type = cls.newInstance().getType();
		} catch (Exception e) {
			throw e;
		}
		itemList.clear();
		
		List<ForecastEntry> forItemList = new ArrayList<ForecastEntry>();
		// A failed read is not reported; the method then returns an empty list, the same as a
		// store with no records of this type.
		boolean result = this.weatherStore.readRecords(context, forItemList, type);
		if(result) {
			int count = forItemList.size();
			for(int i = 0; i < count; i++) {
				try {
					AbstractEntry item = cls.newInstance();
					item.copyFrom(forItemList.get(i));
					itemList.add((T)item);
				} catch(Exception e) {
					throw e;
				}
			}
			
			forItemList.clear();
		}
		return itemList;
	}

	@Override
	public <T extends AbstractEntry> boolean loadById(Context context, int id, T item) {
		ForecastEntry forItem = new ForecastEntry();
		// The caller's type goes through the types field to select what readRecord fills; item is
		// left untouched when the read fails.
		forItem.types = item.getType();
		boolean result = this.weatherStore.readRecord(context, id, forItem);
		if(result) {
			item.copyFrom(forItem);
		}
		
		return result;
	}

	@Override
	public int updateAirReport(Context context, AirReport airItem, boolean isInner) {
		StringBuffer bufJson = new StringBuffer();
		int cityId = airItem.getId();
		String cityCode = airItem.getCode();
		ForecastEntry forItem = new ForecastEntry();
		forItem.id = cityId;
		forItem.name = cityCode;
		// Type 4 selects the air report request; its text lives in the PM index slot.
		forItem.types = 4;
		
		// On success the pm text is stored with updateRecord and parsed into airItem. That parse
		// result is ignored, so 1 is returned even if parsing fails.
		int response = this.fetchRaw(context, cityCode, cityId, 4, isInner, bufJson);
		if(response == 1) {
			JSONObject jsonObj = JsonUtils.getJSONObject(bufJson.toString());
			if(jsonObj == null) {
				response = 0;
			} else {
				Date curDate = new Date(System.currentTimeMillis());
				try {
					String pmIndex = jsonObj.getString("pm");
					String dateFormat = DateUtils2.formatDateTime(curDate);
					if(dateFormat == null) throw new Exception();
					forItem.setPmTime(dateFormat);
					forItem.setPmIndex(pmIndex);
					this.weatherStore.updateRecord(context, forItem);
					airItem.parseJson(pmIndex);
				} catch(Exception e) {
					e.printStackTrace();
					// A missing pm key or a null timestamp becomes -2, which then enters the
					// fallback below.
					response = -2;
				}
			}
		}
		
		// fall back to the stored data when nothing fresh was fetched
		if(response == -5 || response != 1) {
			// The condition holds for every code except 1, so any failure, including -2 and -3,
			// reads the stored record: the result is -5 if its pm text parses into airItem, else
			// 0.
			boolean inResult = this.weatherStore.readRecord(context, cityId, forItem);
			if(!inResult || !airItem.parseJson(forItem.getPmIndex())) {
				response = 0;
			} else {
				response = -5;
			}
		}
		
		return response;
	}

	@Override
	public boolean isUpdateAllowed(Context context, int id, Date curDate,
			int type) {
		SharedPreferences preferences = AppPreferences.getPreferences(context);
		// Auto update defaults to on and the Wi-Fi restriction to off when the preferences were
		// never set.
		boolean autoUpdate = preferences.getBoolean("weatherAutoUpdate", true);
		if(!autoUpdate)
			return false;
		
		boolean onlyUpdateByWifi = preferences.getBoolean("weatherOnlyInWifiAutoUpdate", false);
		if(onlyUpdateByWifi) {
			if(!HttpToolKit.isWifiConnected(context)) {
				return false;
			}
		}

		return isUpdateDue(context, id, curDate, type, preferences);
	}
	
	private boolean requestByType(int type, String cityCode, String cityName, StringBuffer bufJson) throws CoreException {
		boolean result = false;
		// Each type number maps to one client call. An unlisted type returns false with bufJson
		// untouched, which fetchRaw then reports as 0.
		switch(type) {
			case 4:
				result = this.weatherHttpClient.fetchAirReport(cityCode, bufJson);
				break;
			case 8:
				result = this.weatherHttpClient.fetchSunTimes(cityCode, bufJson);
				break;
			case 15:
				result = this.weatherHttpClient.fetchIndex(cityCode, bufJson);
				break;
			case 16:
				result = this.weatherHttpClient.fetchAlert(cityCode, bufJson);
				break;
			case 32:
				result = this.weatherHttpClient.fetchRealtime(cityCode, bufJson);
				break;
			case 63:
				result = this.weatherHttpClient.fetchForecast(cityCode, cityName, bufJson);
				break;
			case 64:
				result = this.weatherHttpClient.fetchHourly(cityCode, bufJson);
				break;
			case 128:
				result = this.weatherHttpClient.fetchLife(cityCode, bufJson);
				break;
		}
		
		return result;
	}
	
	private boolean isUpdateDue(Context context, int id, Date curDate,
			int type, SharedPreferences preferences) {
		// Types outside this list, including 63 for the forecast, are checked against the fetch
		// time stored under type 2.
		switch(type) {
			case 1:
			case 2:
			case 4:
			case 8:
			case 15:
			case 16:
			case 32:
			case 64:
			case 128:
				break;
			default:
				type = 2;
				break;
		}
		
		final String oldText = this.weatherStore.getFetchTime(context, Integer.toString(id), type);
		// With no stored fetch time the update is due at once, even outside the daily window.
		if(TextUtils.isEmpty(oldText))
			return true;
		
		String pattern = "yyyy-MM-dd HH:mm:ss";
		Date oldDate = DateUtils2.parseDate(oldText, pattern, false);
		boolean eResult = false;
		// Hourly data (type 64) uses a fixed half hour; other types use the user interval in
		// hours, default 1. Example: 1 hour gives 3,600,000 ms, so a fetch 65 minutes ago
		// (3,900,000 ms) goes on to the window check, while one 50 minutes ago returns false.
		float timeInter = (type == 64) ? (float)0.5 : preferences.getFloat("WeatherUpdateInteral", 1);
		try {
			// Math.abs makes a stored time in the future count as elapsed too. If parsing left
			// oldDate null, the exception lands in the catch, which falls back to the window check
			// alone.
			long timeDiff = Math.abs(curDate.getTime() - oldDate.getTime());
			float interval = timeInter * 60 * 60 * 1000;
			if(timeDiff > interval) {
				eResult = this.isWithinUpdateWindow(preferences);
			}
		} catch(Exception e) {
			eResult = this.isWithinUpdateWindow(preferences);
		}
		
		return eResult;
	}
	
	@Override
	public boolean isFetchTimeChanged(Context context, int id, String curText,
			int type) {
		boolean result = false;
		// True when a fetch time is stored and curText is empty or differs from it; false when
		// nothing is stored or the two match.
		String oldText = this.weatherStore.getFetchTime(context, Integer.toString(id), type);
		if(!TextUtils.isEmpty(oldText)) {
			if(!TextUtils.isEmpty(curText) && oldText.equals(curText)) {
				return result;
			}
			
			result = true;
		}
		
		return result;
	}

	// returns 1 on success, 0 on failure, -1 without a city, -3 on a request error, -5 when no update is due
	private int fetchRaw(Context context, String cityCode, int cityId, int type, boolean isInner, StringBuffer bufJson) {
		// A code and a nonzero id are both required before any preference or network check.
		if(TextUtils.isEmpty(cityCode) || cityId == 0) {
			return -1;
		}
		
		int response = -3;
		Date curDate = new Date(System.currentTimeMillis());
		// Internal calls skip the preference, interval and window checks and always send the
		// request.
		boolean isUpdateNeed = !isInner ? isUpdateAllowed(context, cityId, curDate, type) : true;
		
		if(!isUpdateNeed) {
			return -5;
		}
		
		String cityName = this.weatherStore.getCityName(context, cityId);
		try {
			if(this.requestByType(type, cityCode, cityName, bufJson)) {
				response = 1;
			} else {
				// A failed request whose body carries the fixed parameter-error message keeps -3
				// instead of 0, so callers can tell it apart from other failed requests.
				if(bufJson != null && isErrorResponse(bufJson.toString()))
					return response;
				response = 0;
			}
		} catch(CoreException e) {
			// A CoreException from the client also leaves the response at -3.
			e.printStackTrace();
		}
		
		return response;
	}
	
	/**
	 * Checks whether a JSON body's msg equals one fixed text; unparsable JSON or a missing msg key
	 * counts as no error.
	 */
	boolean isErrorResponse(String json) {
		boolean result = false;
		try {
			JSONObject jsonObj = JsonUtils.getJSONObject(json);
			String codeItem = jsonObj.getString("msg");
			if(codeItem != null && codeItem.equals("参数错误")) {
				result = true;
			}
		} catch(Exception e) {}
		
		return result;
	}
	
	public boolean isWithinUpdateWindow(SharedPreferences settings) {
		boolean inWindow = false;
		try {
			long curTime = System.currentTimeMillis();
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(curTime);
			// The window runs from the begin time (default 6:00) to the end time (default 22:00)
			// on the current day, with both ends inclusive.
			int hourPart = settings.getInt("weatherBeginTimeH", 6);
			int minPart = settings.getInt("weatherBeginTimeM", 0);
			calendar.set(Calendar.HOUR_OF_DAY, hourPart);
			// spread updates over a few minutes after a full-hour start time
			if(minPart == 0) {
				// Math.random() * 10 + 1 lies in [1, 11), so the cast gives 1 to 10 minutes. A
				// 6:00 start therefore becomes 6:01 to 6:10, recomputed on every call.
				int diffItem = (int)((Math.random() * 10) + 1);
				if(diffItem >= 60) {
					diffItem -= 60;
				}
				minPart += diffItem;
			}
			calendar.set(Calendar.MINUTE, minPart);
			calendar.set(Calendar.SECOND, 0);
			long lowTime = calendar.getTimeInMillis();
			
			hourPart = settings.getInt("weatherEngTimeH", 22);
			minPart = settings.getInt("weatherEngTimeM", 0);
			// The same calendar is reused, so seconds stay at 0. An end time earlier than the
			// start gives an empty window, and any exception also returns false.
			calendar.set(Calendar.HOUR_OF_DAY, hourPart);
			calendar.set(Calendar.MINUTE, minPart);
			long highTime = calendar.getTimeInMillis();

			inWindow =  lowTime <= curTime && curTime <= highTime;
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return inWindow;
	}
	
	public static boolean isNight(SunTimes item) {
		boolean result = false;
		if(item == null)
			return result;
		
		// Sunrise and sunset are compared as HHmmss numbers with the current time in the item's
		// GMT zone. For example, 21:15:00 becomes 211500, which is night against a sunset of
		// 190000.
		long startTime = item.getSunrise();
		long endTime = item.getSunset();

		String pattern = "HHmmss";
		String dateFormat = DateUtils2.formatDateWithPattern(pattern, DateUtils2.currentTimeIn(item.getGmt()));
		long curTimeValue = Long.parseLong(dateFormat);
		// If either bound is -1, both fallback constants replace them; times exactly at sunrise or
		// sunset count as day.
		if(startTime == -1 || endTime == -1) {
			if(curTimeValue < DEFAULT_START_TIME || curTimeValue > DEFAULT_END_TIME)
				result = true;
		} else {
			if(curTimeValue < startTime || curTimeValue > endTime)
				result = true;
		}
		
		return result;
	}
	
	public static boolean isAfterSunset(SunTimes item) {
		// A null item yields false. Otherwise the result starts true and is cleared only when the
		// current time is at or before sunset, so sunset 190000 with now 190000 gives false.
		boolean result = true;
		if(item == null)
			return false;
		
		long endTime = item.getSunset();
		String pattern = "HHmmss";
		String dateFormat = DateUtils2.formatDateWithPattern(pattern, DateUtils2.currentTimeIn(item.getGmt()));
		long curTimeValue = Long.parseLong(dateFormat);
		// A -1 sunset falls back to DEFAULT_END_TIME.
		if(endTime == -1) {
			if(curTimeValue <= DEFAULT_END_TIME)
				result = false;
		} else {
			if(curTimeValue <= endTime)
				result = false;
		}
		
		return result;
	}
}
