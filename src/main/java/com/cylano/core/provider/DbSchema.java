/*
 * Creates the SQLite tables behind the weather content provider: a city list with cached forecast
 * text and timestamps, holiday dates, tip ads and their groups, loading images and key-value
 * settings. createAll calls the private creators in a fixed order. Each creator wraps one CREATE
 * statement in a try block and reports success as a boolean. Every statement uses IF NOT EXISTS,
 * so running createAll on an existing database leaves its tables and rows as they are.
 */
package com.cylano.core.provider;

import android.database.sqlite.SQLiteDatabase;

public class DbSchema {
    /*
     * create all tables of the database
     */
    public static boolean createAll( SQLiteDatabase db ) {
        // The && chain short-circuits: once a creator returns false the rest are not attempted and
        // the result is false. For example, a failure in createTipsAdTable skips TipsGroup,
        // LoadingImgs and SysConfig.
        return createCityListTable(db)
           && createHolidayInfoTable(db)
           && createTipsAdTable(db)
           && createTipsGroupTable(db)
           && createLoadingImgsTable(db)
           && createSysConfigTable(db)
           ;
    }

    /*
     * called on database upgrade; nothing is migrated
     */
    public static void upgrade( SQLiteDatabase db, int oldVersion ) {

    }

    /**
     * _id is an INTEGER PRIMARY KEY, so it aliases the SQLite rowid, and AUTOINCREMENT keeps the
     * ids of deleted rows from being handed out again. Under SQLite affinity rules, nvarchar
     * columns hold text and decimal or datetime columns take NUMERIC affinity, so the (11,6) size
     * is not enforced.
     */
    private static boolean createCityListTable( SQLiteDatabase db ) {
      try {
          db.execSQL( "Create TABLE if not exists city_list"
                    + "(" + "[_id] integer PRIMARY KEY ASC AUTOINCREMENT,"
                    + "[cityName] nvarchar,"
                    + "[cityCode] nvarchar,"
                    + "[cityOrder] integer,"

                    + "[locMode] int,"
                    + "[latitude] decimal(11,6),"
                    + "[longitude] decimal(11,6),"
                    + "[daysForecast] nvarchar,"
                    + "[liveWeather] nvarchar,"
                    + "[livingIndex] nvarchar,"
                    + "[warning] nvarchar,"
                    + "[sun] nvarchar,"
                    + "[PMIndex] nvarchar,"
                    + "[wind] nverchar,"
                    + "[exactWeather] nvarchar,"

                    + "[daysForecastTime] datetime,"
                    + "[liveWeatherTime] datetime,"
                    + "[indexTime] datetime,"
                    + "[warningTime] datetime,"
                    + "[sunTime] datetime,"
                    + "[PMTime] datetime,"
                    + "[windTime] datetime,"
                    + "[exactWeatherTime] datetime);" );

          // The index leads with cityName, so it serves lookups by cityName or by cityName plus
          // cityCode, but not by cityCode alone.
          db.execSQL( "CREATE INDEX if not exists INDEX_city_list_CODE_TEXT On [city_list] ("
                      + "[cityName]" + ","
                      + "[cityCode]" + ");");
          return true;
       } catch ( Exception ex) {
           // A bad statement makes execSQL throw; the exception is printed and turned into false,
           // which stops the chain in createAll.
           ex.printStackTrace();
           return false;
       }
    }

    /**
     * dDate is the key, so there is at most one row per date; the provider writes here with
     * replace, which overwrites the row for a date already stored.
     */
    private static boolean createHolidayInfoTable(SQLiteDatabase db) {
        try {
            db.execSQL( "Create TABLE if not exists HolidayInfo"
                      + "("
                      + "[dDate] Date PRIMARY KEY NOT NULL,"  // d-Date
                      + "[sHoliday] nvarchar,"  // s-holiday label
                      + "[iRest] int );");  // i-Rest
            return true;
         } catch ( Exception ex) {
             ex.printStackTrace();
             return false;
         }
    }

    /**
     * adid is an INTEGER PRIMARY KEY and so is the rowid itself; the id the provider appends to an
     * inserted row's URI is the adid.
     */
    private static boolean createTipsAdTable(SQLiteDatabase db) {
        try {
            db.execSQL( "Create TABLE if not exists TipsAd"
                      + "("
                      + "[areacode] nvarchar DEFAULT NULL,"
                      + "[citycode] nvarchar DEFAULT NULL,"
                      + "[clsid] integer DEFAULT 0,"
                      + "[adid] integer PRIMARY KEY NOT NULL,"
                      + "[adname] nvarchar DEFAULT NULL,"
                      + "[advendor] nvarchar DEFAULT NULL,"
                      + "[adtype] integer DEFAULT 0,"
                      + "[softid] nvarchar DEFAULT NULL,"
                      + "[adtxt] nvarchar DEFAULT NULL,"
                      + "[adimg] nvarchar DEFAULT NULL,"
                      + "[adurl] nvarchar DEFAULT NULL,"
                      + "[begtime] nvarchar DEFAULT NULL,"
                      + "[endtime] nvarchar DEFAULT NULL,"
                      + "[grade] integer DEFAULT 0,"
                      + "[peocls] integer DEFAULT 0,"
                      + "[bstop] integer DEFAULT 0,"
                      + "[bdelete] integer DEFAULT 0,"
                      + "[bshow] integer DEFAULT 0"                    
                      + ");");
            return true;
         } catch ( Exception ex) {
             ex.printStackTrace();
             return false;
         }
    }

    private static boolean createTipsGroupTable(SQLiteDatabase db) {
        try{
            db.execSQL( "Create TABLE if not exists TipsGroup"
                      + "( "
                      + "[clsid] integer PRIMARY KEY NOT NULL,"
                      + "[clsname] nvarchar DEFAULT NULL,"
                      + "[bshow] int DEFAULT 1"
                      + ");");
            return true;
         } catch ( Exception ex) {
             ex.printStackTrace();
             return false;
         }
    }

    /**
     * imgid is a text key, so each row also keeps a separate hidden rowid, and NOT NULL bars a
     * missing imgid.
     */
    private static boolean createLoadingImgsTable(SQLiteDatabase db) {
        try{
            db.execSQL( "Create TABLE if not exists LoadingImgs"
                      + "("
                      + "[areacode] nvarchar DEFAULT NULL,"
                      + "[citycode] nvarchar DEFAULT NULL,"
                      + "[imgid] varchar(50) PRIMARY KEY NOT NULL,"
                      + "[type] nvarchar DEFAULT null,"
                      + "[imgurl] nvarchar DEFAULT NULL,"
                      + "[adtype] nvarchar DEFAULT null,"
                      + "[softid] nvarchar DEFAULT NULL,"
                      + "[adurl] nvarchar DEFAULT NULL,"
                      + "[begtime] nvarchar DEFAULT NULL,"                    
                      + "[endtime] nvarchar DEFAULT NULL,"
                      + "[adtxt] nvarchar DEFAULT NULL"
                      + ");");
            return true;
         } catch ( Exception ex) {
             ex.printStackTrace();
             return false;
         }
    }

    /**
     * Holds one value per CONFIG_KEY; provider writes use replace, so storing an existing key
     * swaps its value.
     */
    private static boolean createSysConfigTable(SQLiteDatabase db) {
        try{
            db.execSQL( "Create TABLE if not exists SysConfig"
                      + "("
                      + "[CONFIG_KEY] nvarchar PRIMARY KEY NOT NULL,"
                      + "[CONFIG_VAL] nvarchar"                    
                      + ");");
            return true;
         } catch ( Exception ex) {
             ex.printStackTrace();
             return false;
         }
    }
    
}
