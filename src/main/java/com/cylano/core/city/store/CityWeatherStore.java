/*
 * Stores cities and their cached weather text as rows of WeatherContract.CityList, reaching them
 * through the Android ContentResolver as an ItemStore. City rows are read and changed by _id. The
 * located-city rows, those with locMode 2, are written by updateItem and read by getItem, and
 * findId skips them. Each weather kind owns a data column and a time column. WEATHER_COLUMNS maps
 * a bit type to that pair, so readRecord and queryWeatherList can project only the kinds named in
 * a mask and pass each pair to ForecastEntry.setByType. Failures are caught and turned into null,
 * false, zero or negative states instead of being thrown.
 */
package com.cylano.core.city.store;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.cylano.core.air.ForecastEntry;
import com.cylano.core.air.GeoEntry;
import com.cylano.core.provider.WeatherContract;
import com.cylano.core.storage.ItemStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Support for user defined cities and their weathers.<br>
 * 支持用户设置的所在城市及其天气信息。
 */
public class CityWeatherStore implements ItemStore {
	/**
	 * Leading projection for the weather reads. readRecord and queryWeatherList read these five
	 * values by position 0 to 4, so adding or reordering entries shifts every weather column index
	 * after them.
	 */
	private static final String[] CITY_COLUMNS = new String[]{
        "_id",
        "cityName",
        "cityCode",
        "cityOrder",
        "locMode"
    };
    /**
     * Maps each weather bit type to its data and time columns. getColumnsForTypes selects an entry
     * when its type shares any bit with the requested mask, so the entry with type 15 matches any
     * mask that has bit 1, 2, 4 or 8; mask 2, for example, selects liveWeather and livingIndex.
     * The order here also sets the column order in the built projections.
     */
    private static final WeatherColumn[] WEATHER_COLUMNS = new WeatherColumn[]{
        new WeatherColumn(1, "daysForecast", "daysForecastTime"),
        new WeatherColumn(2, "liveWeather", "liveWeatherTime"),
        new WeatherColumn(4, "PMIndex", "PMTime"),
        new WeatherColumn(8, "sun", "sunTime"),
        new WeatherColumn(15, "livingIndex", "indexTime"),
        new WeatherColumn(16, "wind", "windTime"),
        new WeatherColumn(32, "exactWeather", "exactWeatherTime"),
        new WeatherColumn(64, "warning", "warningTime")
    };
    
    /**
     * Copies src into the start of dst by index. dst must be at least as long as src, and the
     * slots after src.length are left for the caller to fill.
     */
    private static <T> void copyArray(T[] src, T[] dst) {
		for(int i = 0; i < src.length; ++i) {
			dst[i] = src[i];
		}
	}
    
    /**
     * One weather column item consists of data column, time string column, and
     * type for each data column.<br>
     * 天气信息项对应于数据列和时间列，以及数据列的种类。
     */
    private static class WeatherColumn {
    	/** weather data column */
    	String dataColumn;
    	/** weather info time column */
    	String timeColumn;
    	/** @see ForecastEntry#setByType */
    	int type;
    	
    	WeatherColumn(int type, String dataColumn, String timeColumn) {
    		this.type = type;
    		this.dataColumn = dataColumn;
    		this.timeColumn = timeColumn;
    	}
    }
    
    /**
     * Returns the columns whose type overlaps the mask, in WEATHER_COLUMNS order. When nothing
     * matches, as with mask 0, it returns null rather than an empty array, and callers test for
     * null to project only the city columns.
     */
    private static WeatherColumn[] getColumnsForTypes(int type) {
    	List<WeatherColumn> columns = new ArrayList<WeatherColumn>();
    	for(WeatherColumn column : WEATHER_COLUMNS) {
    		if((type & column.type) != 0) {
    			columns.add(column);
    		}
    	}
    	if(columns.size() > 0) {
    		return columns.toArray(new WeatherColumn[0]);
    	}
    	return null;
    }

	@Override
	public List<GeoEntry> getItems(Context context) {
		// Lists every city row ordered by cityOrder. A null cursor returns null, while an
		// exception during the read returns the rows added so far. cityName goes into key and
		// cityCode into name, the same pairing the find and insert paths use.
		List<GeoEntry> infos = new ArrayList<GeoEntry>();
		Cursor cursor = null;
		try {
			String[] cols = new String[]{
	            "_id",
	            "cityName",
	            "cityCode",
	            "cityOrder",
	            "locMode",
	            "latitude",
	            "longitude"
	        };
			cursor = context.getContentResolver().query(WeatherContract.CityList.CONTENT_URI,
					cols, null, null, "cityOrder ASC");
			if(cursor == null) {
				return null;
			}
			while(cursor.moveToNext()) {
				GeoEntry info = new GeoEntry();
				info.id = cursor.getInt(0);
				info.key = cursor.getString(1);
				info.name = cursor.getString(2);
				info.order = cursor.getInt(3);
				info.kind = cursor.getInt(4);
				// latitude and longitude are read directly as doubles here, whereas getItem reads
				// them as strings and parses them.
				info.latitude = cursor.getDouble(5);
				info.longitude = cursor.getDouble(6);
				infos.add(info);
			}
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}
		return infos;
	}

	/**
	 * Finds the _id of a city that is not located (locMode other than 2) whose cityName equals
	 * info.key and whose cityCode equals info.name. It returns 0 when no row matches, the cursor
	 * is null or the query throws, and it uses only the first matching row.
	 */
	private int findId(Context context, GeoEntry info) {
		int id = 0;
		Cursor cursor = null;
		try {
			String selection = "cityName = ? and cityCode = ? and locMode!=2";
			String[] selectionArgs = new String[]{String.valueOf(info.key), String.valueOf(info.name)};
			cursor = context.getContentResolver().query(WeatherContract.CityList.CONTENT_URI,
					new String[]{"_id"}, selection, selectionArgs, null);
			if(cursor == null) {
				return 0;
			}
			if(cursor.moveToNext()) {
				id = cursor.getInt(0);
			}
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null) {
				try {
					cursor.close();
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
		return id;
	}

	@Override
	public int insertItem(Context context, GeoEntry info, boolean updateIfExists) {
		int id = 0;
		int state = 1;
		try {
			id = findId(context, info);
			if(id > 0) {
				info.id = id;
				if(updateIfExists) {
					if(!updateCityById(context, info)) {
						state = -1;
					}
				} else {
					state =  -2;
				}
			} else {
				ContentValues values = new ContentValues();
				values.put("cityName", info.key);
				values.put("cityCode", info.name);
				values.put("cityOrder", info.order);
				values.put("locMode", info.kind);
				Uri uri = context.getContentResolver().insert(WeatherContract.CityList.CONTENT_URI, values);
				if (uri != null) {
					// The new row id is taken from the second path segment of the returned URI. A
					// URI with fewer segments, or one whose segment is not numeric, throws and so
					// yields -4.
					info.id = Integer.parseInt(uri.getPathSegments().get(1));
					state = 1;
				} else {
					state = -4;
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
			state = -4;
		}
		return state;
	}

	/**
	 * Updates cityName, cityOrder and locMode of the row info.id and leaves cityCode unchanged. It
	 * returns true only when at least one row changed, so a missing id or an exception gives
	 * false.
	 */
	public boolean updateCityById(Context context, GeoEntry info) {
		int count = 0;
		try {
			ContentValues values = new ContentValues();
			values.put("cityName", info.key);
			values.put("cityOrder", info.order);
			values.put("locMode", info.kind);
			Uri uri = ContentUris.withAppendedId(WeatherContract.CityList.CONTENT_URI, info.id);
			count = context.getContentResolver().update(uri, values, null, null);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return count > 0;
	}

	@Override
	public boolean deleteItem(Context context, GeoEntry info) {
		try {
			int count = 0;
			Uri deleteUri = ContentUris.withAppendedId(WeatherContract.CityList.CONTENT_URI, info.id);
			count = context.getContentResolver().delete(deleteUri, null, null);
			return count > 0;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean updateItem(Context context, GeoEntry info, boolean resetWeather) {
		try {
			ContentValues values = new ContentValues();
			values.put("cityName", info.key);
			values.put("cityCode", info.name);
			values.put("cityOrder", info.order);
			values.put("latitude", info.latitude);
			values.put("longitude", info.longitude);
			values.put("locMode", 2);
			if (resetWeather) {
				for (WeatherColumn column : WEATHER_COLUMNS) {
					values.put(column.dataColumn, "");
					values.put(column.timeColumn, "");
				}
			}
			// An update count of zero means no locMode 2 row exists yet, and only that case falls
			// through to the insert.
			if (context.getContentResolver().update(WeatherContract.CityList.CONTENT_URI, values,
					"locMode=2", null) <= 0) {
				Uri uri = context.getContentResolver().insert(WeatherContract.CityList.CONTENT_URI, values);
				if (uri != null) {
					info.id = Integer.parseInt(uri.getPathSegments().get(1));
				} else {
					return false;
				}
			}
			return true;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	@Override
	public boolean readRecord(Context context, int id, ForecastEntry entry) {
		String[] colnames = null;
		Cursor cursor = null;
		boolean found = false;
		try {
			WeatherColumn[] columns = getColumnsForTypes(entry.types);
			int size = CITY_COLUMNS.length;
			if(columns != null) {
				// Each selected type adds two columns, so a mask that selects three types gives 5
				// + 6 = 11 projected names.
				size += columns.length + columns.length;
			}
			colnames = new String[size];
			copyArray(CITY_COLUMNS, colnames);
			if(columns != null) {
				int index = CITY_COLUMNS.length;
				for(WeatherColumn column : columns) {
					colnames[index++] = column.dataColumn;
					colnames[index++] = column.timeColumn;
				}
			}
			Uri uri = ContentUris.withAppendedId(WeatherContract.CityList.CONTENT_URI, id);
			cursor = context.getContentResolver().query(uri, colnames, null, null, null);
			if(cursor == null) {
				return false;
			}
			if(cursor.moveToNext()) {
				entry.id = cursor.getInt(0);
				entry.key = cursor.getString(1);
				entry.name = cursor.getString(2);
				entry.order = cursor.getInt(3);
				entry.kind = cursor.getInt(4);
				if(columns != null) {
					// index starts at the last city column, 4, and is pre-incremented, so the
					// first selected type reads columns 5 and 6 and the second reads 7 and 8. This
					// matches the order in which the names were placed in colnames.
					int index = 4;
					for(WeatherColumn column : columns) {
						entry.setByType(column.type, cursor.getString(++index), cursor.getString(++index));
					}
				}
				found = true;
			}
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null) {
				try {
					cursor.close();
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
		return found;
	}
	
	@Override
	public boolean readRecords(Context context, List<ForecastEntry> weathers, int types) {
		return queryWeatherList(context, WeatherContract.CityList.CONTENT_URI, weathers, 
				"cityOrder asc", types);
	}

	/**
	 * Builds the same projection as readRecord and appends one ForecastEntry per row to weathers
	 * without clearing the list first. It returns true when the cursor held any rows. An exception
	 * partway through leaves the entries already added in the list and returns false.
	 */
	private boolean queryWeatherList(Context context, Uri uri, List<ForecastEntry> weathers,
			String order, int types) {
		String[] colnames = null;
		Cursor cursor = null;
		boolean found = false;
		try {
			WeatherColumn[] columns = getColumnsForTypes(types);
			int size = CITY_COLUMNS.length;
			if(columns != null) {
				size += columns.length + columns.length;
			}
			colnames = new String[size];
			copyArray(CITY_COLUMNS, colnames);
			if(columns != null) {
				int index = CITY_COLUMNS.length;
				for(WeatherColumn column : columns) {
					colnames[index++] = column.dataColumn;
					colnames[index++] = column.timeColumn;
				}
			}
			cursor = context.getContentResolver().query(uri, colnames, null, null, order);
			if(cursor == null) {
				return false;
			}
			while(cursor.moveToNext()) {
				ForecastEntry bean = new ForecastEntry();
				bean.id = cursor.getInt(0);
				bean.key = cursor.getString(1);
				bean.name = cursor.getString(2);
				bean.order = cursor.getInt(3);
				bean.kind = cursor.getInt(4);
				if(columns != null) {
					// Same offset rule as readRecord: weather columns start after the five
					// CITY_COLUMNS, in data-then-time pairs.
					int index = 4;
					for(WeatherColumn column : columns) {
						bean.setByType(column.type, cursor.getString(++index), cursor.getString(++index));
					}
				}
				weathers.add(bean);
			}
			found = cursor.getCount() > 0;
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null) {
				try {
					cursor.close();
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
		return found;
	}

	@Override
	public boolean writeRecord(Context context, ForecastEntry weather) {
		try {
			ContentValues values = new ContentValues();
			// This pairing must stay identical to the one in updateRecord.
			values.put("daysForecast", weather.getDaysForecast());
			values.put("liveWeather", weather.getLiveWeather());
			values.put("livingIndex", weather.getLivingIndex());
			values.put("warning", weather.getWarning());
			values.put("sun", weather.getSun());
			values.put("PMIndex", weather.getPmIndex());
			values.put("wind", weather.getWind());
			values.put("exactWeather", weather.getExactWeather());
			values.put("daysForecastTime", weather.getDaysForecastTime());
			values.put("liveWeatherTime", weather.getLiveWeatherTime());
			values.put("indexTime", weather.getIndexTime());
			values.put("warningTime", weather.getWarningTime());
			values.put("sunTime", weather.getSunTime());
			values.put("PMTime", weather.getPmTime());
			values.put("windTime", weather.getWindTime());
			values.put("exactWeatherTime", weather.getExactWeatherTime());
			Uri updateUri = ContentUris.withAppendedId(WeatherContract.CityList.CONTENT_URI, weather.id);
			int count = context.getContentResolver().update(updateUri, values, null, null);
			return count > 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public String getFetchTime(Context context, String id, int type) {
		if(id == null) {
			return null;
		}
		try {
			String timeCol = "liveWeatherTime";
			switch(type) {
			case 1: timeCol = "daysForecastTime"; break;
			case 4: timeCol = "PMTime"; break;
			case 8: timeCol = "sunTime"; break;
			case 15: timeCol = "indexTime"; break;
			case 16: timeCol = "windTime"; break;
			case 32: timeCol = "exactWeatherTime"; break;
			case 64: timeCol = "warningTime"; break;
			default: break;
			}
			String[] colnames = new String[]{timeCol};
			Uri uri = ContentUris.withAppendedId(WeatherContract.CityList.CONTENT_URI, Integer.parseInt(id));
			Cursor cursor = context.getContentResolver().query(uri, colnames, null, null, null);
			if(cursor != null) {
				try {
					if(cursor.moveToNext()) {
						return cursor.getString(0);
					}
				} finally {
					// This finally closes the cursor even when the value is returned from inside
					// the try.
					cursor.close();
				}
			}
		} catch(Exception e) {
			// do nothing
		}
		return null;
	}

	@Override
	public boolean updateRecord(Context context, ForecastEntry weather) {
		ContentValues values = new ContentValues();
        if(!TextUtils.isEmpty(weather.getDaysForecast())) {
        	values.put("daysForecast", weather.getDaysForecast());
        }
        if(!TextUtils.isEmpty(weather.getLiveWeather())) {
        	values.put("liveWeather", weather.getLiveWeather());
        }
        if(!TextUtils.isEmpty(weather.getLivingIndex())) {
        	values.put("livingIndex", weather.getLivingIndex());
        }
        if(!TextUtils.isEmpty(weather.getWarning())) {
        	values.put("warning", weather.getWarning());
        }
        if(!TextUtils.isEmpty(weather.getSun())) {
        	values.put("sun", weather.getSun());
        }
        if(!TextUtils.isEmpty(weather.getPmIndex())) {
        	values.put("PMIndex", weather.getPmIndex());
        }
        if(!TextUtils.isEmpty(weather.getWind())) {
        	values.put("wind", weather.getWind());
        }
        if(!TextUtils.isEmpty(weather.getExactWeather())) {
        	values.put("exactWeather", weather.getExactWeather());
        }
        if(!TextUtils.isEmpty(weather.getDaysForecastTime())) {
			values.put("daysForecastTime", weather.getDaysForecastTime());
		}
		if(!TextUtils.isEmpty(weather.getLiveWeatherTime())) {
			values.put("liveWeatherTime", weather.getLiveWeatherTime());
		}
		if(!TextUtils.isEmpty(weather.getIndexTime())) {
			values.put("indexTime", weather.getIndexTime());
		}
		if(!TextUtils.isEmpty(weather.getWarningTime())) {
			values.put("warningTime", weather.getWarningTime());
		}
		if(!TextUtils.isEmpty(weather.getSunTime())) {
			values.put("sunTime", weather.getSunTime());
		}
		if(!TextUtils.isEmpty(weather.getPmTime())) {
			values.put("PMTime", weather.getPmTime());
		}
		if(!TextUtils.isEmpty(weather.getWindTime())) {
			values.put("windTime", weather.getWindTime());
		}
		if(!TextUtils.isEmpty(weather.getExactWeatherTime())) {
			values.put("exactWeatherTime", weather.getExactWeatherTime());
		}
        
		if(values.size() > 0) {
			try {
				Uri uri = ContentUris.withAppendedId(WeatherContract.CityList.CONTENT_URI, weather.id);
		        int count = context.getContentResolver().update(uri, values, null, null);
		        return count > 0;
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public String getCode(Context context, int id) {
		Cursor cursor = null;
		try {
			Uri uri = ContentUris.withAppendedId(WeatherContract.CityList.CONTENT_URI, id);
			cursor = context.getContentResolver().query(uri, 
					new String[]{"cityCode"}, null, null, null);
			if (cursor != null && cursor.moveToNext()) {
				return cursor.getString(0);
			}
		} catch (Exception e) {
			// do nothing
		} finally {
			if (cursor != null) cursor.close();
		}
		return null;
	}

	@Override
	public String getCityName(Context context, int id) {
		Cursor cursor = null;
		try {
			Uri uri = ContentUris.withAppendedId(WeatherContract.CityList.CONTENT_URI, id);
			cursor = context.getContentResolver().query(uri,
					new String[]{"cityName"}, null, null, null);
			if (cursor != null && cursor.moveToNext()) {
				return cursor.getString(0);
			}
		} catch (Exception e) {
			// do nothing
		} finally {
			if (cursor != null) cursor.close();
		}
		return null;
	}

	@Override
	public GeoEntry getItem(Context context, int id) {
		Cursor cursor = null;
		try {
			String[] cols = new String[]{
	            "_id",
	            "cityName",
	            "cityCode",
	            "latitude",
	            "longitude",
	            "cityOrder",
	        };
			String where = "locMode=2 ";
			// The id is appended to the where clause as text. Both pieces carry spaces, so id 7
			// gives a clause like "locMode=2  and _id=7".
			if(id > 0) {
				where += " and _id=" + id;
			}
			cursor = context.getContentResolver().query(WeatherContract.CityList.CONTENT_URI,
					cols, where, null, null);
			if (cursor != null && cursor.moveToNext()) {
				GeoEntry info = new GeoEntry();
				info.id = cursor.getInt(0);
				info.key = cursor.getString(1);
				info.name = cursor.getString(2);
				try {
					info.latitude = Double.valueOf(cursor.getString(3));
					info.longitude = Double.valueOf(cursor.getString(4));
				} catch (Exception e) {
					/* do nothing */
				}
				info.order = cursor.getInt(5);
				return info;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return null;
	}
}
