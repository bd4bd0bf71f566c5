/*
 * Contract between a city weather list screen and its presenter: the presenter loads stored
 * cities, queues weather refreshes by list position and reports each city's progress back through
 * the CityListView callbacks.
 */
package com.cylano.FunWeather.ui.presenter;

import com.cylano.FunWeather.model.WeatherStatus;

import java.util.List;

public interface CityListPresenter {
    void init();
    void release();

    void loadCities();
    boolean forceRefresh(int position);
    boolean refresh(int position);
    WeatherStatus getCity(int position);
    boolean isScreenOff();
    boolean isLoaded();

    interface CityListView {
        void showCities(List<WeatherStatus> cities);
        void showEmptyState(boolean empty);
        void onCityLoading(WeatherStatus data);
        void onCityAdded(WeatherStatus data);
        void onCityRefreshed(WeatherStatus data);
    }
}
