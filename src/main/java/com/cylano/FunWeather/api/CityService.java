/*
 * Retrofit interface whose search call sends GET /city/search with keyword and count query
 * parameters and emits the matching GeoEntry list.
 */
package com.cylano.FunWeather.api;

import com.cylano.core.air.GeoEntry;

import java.util.ArrayList;

import retrofit.http.GET;
import retrofit.http.Query;
import rx.Observable;

public interface CityService {

    @GET("/city/search")
    Observable<ArrayList<GeoEntry>> search(
            @Query("keyword") String keyword,
            @Query("count") int count);
}
