package com.cylano.core.storage2;

import com.cylano.core.air.CityModel;

//  the callback interface for the coordinate location
public interface CoordinateCallback {
    /**
     * Receives a resolved position together with its city model.
     */
    boolean onCoordinate(double latitude, double longitude, CityModel city);
}
