package com.cylano.core.storage2;

import android.content.Context;

import com.cylano.core.air.AbstractEntry;
import com.cylano.core.air.AirReport;

import java.util.Date;
import java.util.List;

//  storage interface for reports and typed entries.
public interface RecordQuery {
    //  fetch and store the report.
    int updateAirReport(Context context, AirReport report, boolean isInner);

    <T extends AbstractEntry> int updateWeather(Context context, String code, int id, boolean isInner, T model);

    //  load the entry with the id argument.
    <T extends AbstractEntry> boolean loadById(Context context, int id, T model);
    /**
     * Whether the stored fetch time of the given type differs from time, and whether an update of
     * that type is allowed now.
     */
    boolean isFetchTimeChanged(Context context, int id, String time, int type);
    boolean isUpdateAllowed(Context context, int id, Date time, int type);

    //  load the entry list of the given type.
    <T extends AbstractEntry> boolean loadAll(Context context, List<T> lists, Class<T> clz);
    //  get the entry list of the given type.
    <T extends AbstractEntry> List<T> listByType(Context context, Class<T> clz) throws IllegalAccessException,
            InstantiationException;
}
