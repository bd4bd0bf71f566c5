/*
 * Exposes the weather database through a content provider, mapping URIs under one authority to the
 * city_list, HolidayInfo, TipsAd, TipsGroup and SysConfig tables. A static UriMatcher turns each
 * URI into a match code, and every operation switches on that code to pick a table and, for a
 * city_list item URI, an _id condition. The nested open helper is built in onCreate but opens the
 * database only on first access, when DbSchema creates the tables. Writes call notifyChange so
 * that cursors returned by query can reload.
 */
package com.cylano.core.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public class WeatherProvider extends ContentProvider{
	static final String TAG = WeatherProvider.class.getSimpleName();

	private DatabaseHelper dbHelper;

	/**
	 * The codes only need to be distinct; each table has a collection code and an item code for a
	 * trailing numeric id.
	 */
	private final static int 
           CITYLIST_ALL = 1
           , CITYLIST_ID = 2
		   , TIPSGROUP_ALL = 21
		   , TIPSAD_ALL = 19
		   , TIPSAD_ID = 20
		   , HOLIDAYINFO_ALL = 5
		   , HOLIDAYINFO_ID = 6
		   , TIPSGROUP_ID = 22
           , SysConfig_ALL = 25
           , SysConfig_ID = 26
           ;

	/**
	 * Unregistered URIs give NO_MATCH, which every method's default case turns into
	 * IllegalArgumentException. The # wildcard matches digits only, so city_list/12 maps to
	 * CITYLIST_ID while city_list/abc matches nothing.
	 */
	private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		URI_MATCHER.addURI("com.cylano.FunWeather.WeatherProvider", "city_list",
				CITYLIST_ALL);
		URI_MATCHER.addURI("com.cylano.FunWeather.WeatherProvider", "city_list"
				+ "/#", CITYLIST_ID);
		URI_MATCHER.addURI("com.cylano.FunWeather.WeatherProvider", "HolidayInfo",
				HOLIDAYINFO_ALL);
		URI_MATCHER.addURI("com.cylano.FunWeather.WeatherProvider", "HolidayInfo"
				+ "/#", HOLIDAYINFO_ID);

		URI_MATCHER.addURI("com.cylano.FunWeather.WeatherProvider", "TipsAd",
				TIPSAD_ALL);
		URI_MATCHER.addURI("com.cylano.FunWeather.WeatherProvider", "TipsAd"
				+ "/#", TIPSAD_ID);
		URI_MATCHER.addURI("com.cylano.FunWeather.WeatherProvider", "TipsGroup",
				TIPSGROUP_ALL);
		URI_MATCHER.addURI("com.cylano.FunWeather.WeatherProvider", "TipsGroup"
				+ "/#", TIPSGROUP_ID);

		URI_MATCHER.addURI("com.cylano.FunWeather.WeatherProvider", "SysConfig"
				,  SysConfig_ALL);
		URI_MATCHER.addURI("com.cylano.FunWeather.WeatherProvider", "SysConfig"
				+ "/#", SysConfig_ID);
	}
	

	/**
	 * Only city_list accepts an item URI here; item URIs of the other tables reach the default
	 * case and throw. A null where on a collection URI makes SQLiteDatabase.delete remove every
	 * row.
	 */
	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {

		int count = 0;
		String tableName = "";
		String whereClause = where;
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		switch(URI_MATCHER.match(uri))
		{
		case CITYLIST_ALL:
			tableName = "city_list";
			break;
		case CITYLIST_ID:
			tableName = "city_list";
			String id = uri.getPathSegments().get(1);
			// The caller's clause is parenthesised so an OR inside it cannot widen the match:
			// city_list/5 with "cityOrder>2 OR cityOrder<0" becomes "_id=5 AND (cityOrder>2 OR
			// cityOrder<0)".
			whereClause = "_id" + "=" + id + (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : "");
			break;			
		case TIPSGROUP_ALL:
			tableName = "TipsGroup";
			break;
		case TIPSAD_ALL:
			tableName = "TipsAd";
			break;
		case HOLIDAYINFO_ALL:
			tableName = "HolidayInfo";
			break;
			
		case SysConfig_ALL:
			tableName = "SysConfig";
			break;
			
		default:
			Log.v(TAG, "Unknown URI " + uri);
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		count = db.delete(tableName, whereClause, whereArgs);
		getContext().getContentResolver().notifyChange(uri, null);

		return count;
	}
	
	/**
	 * Every table shares one MIME subtype; only the dir or item prefix tells a collection from a
	 * single row.
	 */
	@Override
	public String getType(Uri uri) {
		String type = "";
		switch (URI_MATCHER.match(uri)) {
			case TIPSAD_ALL:
			case HOLIDAYINFO_ALL:
			case CITYLIST_ALL:
			case TIPSGROUP_ALL:
			case SysConfig_ALL:
				type = "vnd.android.cursor.dir/vnd.arsenal.weather";
				break;
			case TIPSAD_ID:
			case HOLIDAYINFO_ID:
			case CITYLIST_ID:
			case TIPSGROUP_ID:
			case SysConfig_ID:
				type = "vnd.android.cursor.item/vnd.arsenal.weather";
				break;
				
			default:
				Log.v(TAG, "Unknown URI " + uri);
				throw new IllegalArgumentException("Unknown URI " + uri);
		}
	
		return type;
	}
	
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Validate the requested uri
		String table = "";
		boolean replace = false;
		switch (URI_MATCHER.match(uri)) {
		case CITYLIST_ALL :
			table = "city_list";
			// A city row is rejected before the database is touched unless both cityCode and
			// cityName are present and non-empty; the other tables get no field checks.
			if (!values.containsKey("cityCode")
					|| TextUtils.isEmpty(values.getAsString("cityCode")))
			{
				Log.v(TAG, "citycode is null !");
				throw new IllegalArgumentException("citycode is not allow null");
			}
			if (!values.containsKey("cityName")
					|| TextUtils.isEmpty(values.getAsString("cityName")))
			{
				Log.v(TAG, "cityname is null !");
				throw new IllegalArgumentException("cityname is not allow null");			
			}
			break;
			
		case HOLIDAYINFO_ALL:
			table = "HolidayInfo";		
			// replace deletes any row with the same primary key before inserting, so these four
			// tables act as upserts keyed by dDate, clsid, adid or CONFIG_KEY.
			replace = true;
			break;
			
		case TIPSGROUP_ALL:
			table = "TipsGroup";
			replace = true;
			break;
			
		case TIPSAD_ALL:
			table = "TipsAd";
			replace = true;
			break;
					
		case SysConfig_ALL:
			table = "SysConfig";
			replace = true;
			break;
			
		default:
			Log.v(TAG, "Unknown URI " + uri);
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		long rowId;
		if (replace) {
        	rowId = db.replace(table, null, values);
        } else {
        	rowId = db.insert(table, null, values);        	
        }

		// insert and replace both return -1 on failure, which leads to the SQLException below.
		// Cursors register for descendants of their URI, so a city_list cursor hears an insert
		// reported on city_list/7.
		if (rowId > 0) {	
			Uri rowUri = ContentUris.withAppendedId(uri, rowId);
			getContext().getContentResolver().notifyChange(rowUri, null);
			return rowUri;
		}

		Log.v(TAG, "Failed to insert row into " + uri);
		throw new SQLException("Failed to insert row into " + uri);
	}
	
	@Override
	public boolean onCreate() {
		// The database file "User.db" is opened or created only on the first getReadableDatabase
		// or getWritableDatabase call; raising version 1 would send existing files through
		// DbSchema.upgrade.
		dbHelper = new DatabaseHelper(this.getContext(), "User.db", null, 1);
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		
		
		// Without a sort order the city list is sorted by cityOrder
		String orderBy = sortOrder;

		switch (URI_MATCHER.match(uri)) {
		
		case CITYLIST_ALL:
			qb.setTables("city_list");

			// Other tables and the item URI keep the caller's sortOrder, and a null order leaves
			// the row order to SQLite.
			if (TextUtils.isEmpty(orderBy))
			{
				orderBy = " cityOrder asc";
			}	
			break;
		case CITYLIST_ID:
			qb.setTables("city_list");
			// The caller's selection is ANDed with this condition, so city_list/3 with
			// "cityOrder>1" returns row 3 only if its cityOrder exceeds 1.
			qb.appendWhere("_id" + "=" + uri.getPathSegments().get(1));
			break;			
		case TIPSGROUP_ALL:
			qb.setTables("TipsGroup");
			break;
		case TIPSAD_ALL:
			qb.setTables("TipsAd");
			break;
		case HOLIDAYINFO_ALL:
			qb.setTables("HolidayInfo");
			break;
			
		case SysConfig_ALL:
			qb.setTables("SysConfig");
			break;
			
		default:
			Log.v(TAG, "Unknown URI " + uri);
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor c = qb.query(db, projection, selection, selectionArgs,
    			null, null, orderBy);

		// This registration ties the cursor to the notifyChange calls in insert, update and
		// delete.
		c.setNotificationUri(getContext().getContentResolver(), uri);

		return c;
	}

	@Override
	public int update(Uri uri, ContentValues values, String where,
			String[] whereArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String tableName = "";
		String whereClause;
    	switch (URI_MATCHER.match(uri)) {
    	case CITYLIST_ALL:
    		tableName = "city_list";
    		whereClause=where;
    		break;
    	case CITYLIST_ID:
    		tableName = "city_list";
    		// Follows the same id rule as delete: the numeric id becomes the condition and any
    		// caller clause is ANDed in parentheses.
    		whereClause = "_id" + "=" + uri.getPathSegments().get(1);
    		if (!TextUtils.isEmpty(where)) {
        		whereClause = whereClause + " AND (" + where + ')';
        	}
    		break;
    	case TIPSGROUP_ALL:
    		tableName = "TipsGroup";
    		whereClause=where;
    		break;
    	case TIPSAD_ALL:
    		tableName = "TipsAd";
    		whereClause=where;
    		break;
    	case HOLIDAYINFO_ALL:
    		tableName = "HolidayInfo";
    		whereClause=where;
    		break;
    		
    	case SysConfig_ALL:
    		tableName = "SysConfig";
    		whereClause=where;
    		break;
    	
    	default:
    		Log.v(TAG, "Unknown URI " + uri);
			throw new IllegalArgumentException("Unknown URI " + uri);
    	}
        int count = db.update(tableName, values, whereClause, whereArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
	}

	/**
	 * SQLiteOpenHelper calls onCreate when the stored version is 0 and onUpgrade when the stored
	 * version is below the one passed in.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, null, version);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion,
				int newVersion) {		
			DbSchema.upgrade(db, oldVersion);		
		}

		@Override
		public void onOpen(SQLiteDatabase db) {
			super.onOpen(db);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {		
			// Runs inside the helper's creation transaction, before the version number is stored.
			DbSchema.createAll(db);
		}

	}
}
