/*
 * Adapts a CityWeatherStore to the RecordStore interface by forwarding each call with the same
 * context and arguments. This store is a separate instance from the one WeatherManager creates.
 */
package com.cylano.core.weather.impl;

import android.content.Context;

import com.cylano.core.air.GeoEntry;
import com.cylano.core.storage.ItemStore;
import com.cylano.core.city.store.CityWeatherStore;
import com.cylano.core.storage2.RecordStore;

import java.util.List;

public class WeatherStoreDelegate implements RecordStore {
	private ItemStore store = null;
	
	public WeatherStoreDelegate() {
		this.store = new CityWeatherStore();
	}

	@Override
	public List<GeoEntry> listAll(Context context) {
		return this.store.getItems(context);
	}

	@Override
	public synchronized int upsert(Context context, GeoEntry geoItem, boolean isInner) {
		return this.store.insertItem(context, geoItem, isInner);
	}

	@Override
	public boolean insert(Context context, GeoEntry geoItem) {
		// Counts as inserted only when the store returns 1; any other insert code becomes false.
		return this.store.insertItem(context, geoItem, false) == 1;
	}

	@Override
	public boolean delete(Context context, GeoEntry geoItem) {
		return this.store.deleteItem(context, geoItem);
	}

	@Override
	public boolean update(Context context, GeoEntry geoItem, boolean isHighPriority) {
		return this.store.updateItem(context, geoItem, isHighPriority);
	}

	@Override
	public GeoEntry getById(Context context, int id) {
		return this.store.getItem(context, id);
	}

	@Override
	public String getCodeById(Context context, int id) {
		return this.store.getCode(context, id);
	}
	
}
