/*
 * Lazily creates one process-wide StoreManager, and inside it one RecordStore (a
 * WeatherStoreDelegate) and one RecordQuery (a WeatherManager). Each is created with
 * double-checked locking on a volatile field, so concurrent first calls build only one instance
 * and other threads see it fully constructed.
 */
package com.cylano.core.storage2;

import android.content.Context;

import com.cylano.core.weather.impl.WeatherManager;
import com.cylano.core.weather.impl.WeatherStoreDelegate;
import com.cylano.core.util.HashUtils;

public class StoreManager {
    private static volatile StoreManager instance = null;
    private volatile RecordStore recordStore;
    private volatile RecordQuery recordQuery;

    public static StoreManager getInstance() {
        if (null == instance) {
            synchronized (StoreManager.class) {
                if (null == instance) {
                    instance = new StoreManager();
                }
            }
        }
        return instance;
    }

    public RecordStore getRecordStore() {
        if (null == recordStore) {
            synchronized (this) {
                if (null == recordStore) {
                    recordStore = new WeatherStoreDelegate();
                }
            }
        }
        return recordStore;
    }

    public RecordQuery getRecordQuery(Context context) {
        if (null == recordQuery) {
            synchronized (this) {
                if (null == recordQuery) {
                    // The Context matters only on the first call; later calls return the same
                    // WeatherManager whatever context they pass.
                    recordQuery = new WeatherManager(HashUtils.toApplicationContext(context));
                }
            }
        }
        return recordQuery;
    }
}
