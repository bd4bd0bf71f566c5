package com.cylano.core.storage2;

import com.cylano.core.air.CityModel;

//  looks up the city at a coordinate
public interface CoordinateCallback {
    /**
     * Fills city with the code and name of the city at the position; true when one was found.
     */
    boolean findCity(double latitude, double longitude, CityModel city);
}
