/*
 * Declares storage for saved cities, as GeoEntry objects, and their forecast records, as
 * ForecastEntry objects. Every method takes a Context. Cities are looked up by an int id, except
 * getFetchTime, which takes its id as a String together with an int type.
 */
package com.cylano.core.storage;

import android.content.Context;

import com.cylano.core.air.ForecastEntry;
import com.cylano.core.air.GeoEntry;

import java.util.List;

/**
 * Storage of the user's cities and of their weather records.
 */
public interface ItemStore {
    List<GeoEntry> getItems(Context context);

    int insertItem(Context context, GeoEntry info, boolean updateIfExists);

    boolean deleteItem(Context context, GeoEntry info);

    boolean updateItem(Context context, GeoEntry info, boolean resetWeather);

    boolean readRecord(Context context, int id, ForecastEntry entry);

    boolean readRecords(Context context, List<ForecastEntry> weathers, int dayNumber);

    boolean writeRecord(Context context, ForecastEntry weather);

    String getFetchTime(Context context, String id, int type);

    boolean updateRecord(Context context, ForecastEntry weather);

    String getCode(Context context, int id);

    String getCityName(Context context, int id);

    GeoEntry getItem(Context context, int id);
}
