package com.cylano.core.storage2;

import android.content.Context;

import com.cylano.core.air.GeoEntry;

import java.util.List;

//  CRUD interface for the entries.
public interface RecordStore {
    //  insert the entry information into storage.
    boolean insert(Context context, GeoEntry entry);
    //  upsert the entry information into storage.
    int upsert(Context context, GeoEntry entry, boolean replace);
    //  update the entry information in the storage.
    boolean update(Context context, GeoEntry entry, boolean replace);
    //  get the entry list from storage.
    List<GeoEntry> listAll(Context context);
    //  get the entry information with the entry_id from storage.
    GeoEntry getById(Context context, int entry_id);
    //  delete the entry information from storage.
    boolean delete(Context context, GeoEntry entry);

    //  get the code with the entry_id from storage.
    String getCodeById(Context context, int entry_id);
}
