package com.cylano.core.storage2;

import android.content.Context;

import com.cylano.core.air.AbstractEntry;
import com.cylano.core.air.AirReport;

import java.util.Date;
import java.util.List;

//  storage interface for reports and typed entries.
public interface RecordQuery {
    //  store the entries of the report.
    int insertBatch(Context context, AirReport report, boolean replace);

    <T extends AbstractEntry> int countByName(Context context, String record_time, int direction, boolean reach, T model);

    //  update the entry with the id argument.
    <T extends AbstractEntry> boolean updateById(Context context, int id, T model);
    /**
     * Writes a single string or date value for the entry with the given id, with direction passed
     * through to the implementation.
     */
    boolean setStringField(Context context, int id, String val, int direction);
    boolean setDateField(Context context, int id, Date time, int direction);

    //  store the entry list of the given type.
    <T extends AbstractEntry> boolean insertAll(Context context, List<T> lists, Class<T> clz);
    //  get the entry list of the given type.
    <T extends AbstractEntry> List<T> listByType(Context context, Class<T> clz) throws IllegalAccessException,
            InstantiationException;
}
