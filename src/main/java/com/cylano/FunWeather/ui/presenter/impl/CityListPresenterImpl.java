/*
 * Presenter that keeps an in-memory list of WeatherStatus records loaded through a RecordQuery,
 * hands it to the view, and turns list positions into update jobs for UpdateWeatherService. init
 * must run before loadCities, since it sets dataManager and registers a broadcast receiver on the
 * stored context; release unregisters that receiver and detaches the view, after which no view
 * callback fires. The receiver tracks screen on and off and, on the update-weather action, finds
 * the city by id and either passes its new state to the view or reloads it on a pool scheduler and
 * reports it as added on the main thread. The cities list is shared by all of these paths.
 */
package com.cylano.FunWeather.ui.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import rx.Observable;
import rx.functions.Action1;
import rx.Subscriber;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.executor.PoolScheduler;
import com.cylano.FunWeather.model.WeatherStatus;
import com.cylano.FunWeather.service.UpdateWeatherService;
import com.cylano.FunWeather.ui.presenter.CityListPresenter;
import com.cylano.core.air.GeoEntry;
import com.cylano.core.air.WeatherData;
import com.cylano.core.air.WeatherDayInfo;
import com.cylano.core.http.HttpToolKit;
import com.cylano.core.storage2.RecordQuery;
import com.cylano.core.storage2.StoreManager;
import com.cylano.core.util.HashUtils;

import java.util.ArrayList;
import java.util.List;

public class CityListPresenterImpl implements CityListPresenter {

    private CityListView view;
    private RecordQuery dataManager;
    private Context mContext;
    /**
     * The same list object is refilled in place by loadCities and passed to showCities each time;
     * the field is never reassigned.
     */
    private ArrayList<WeatherStatus> cities = new ArrayList<>();
    /**
     * Written only by the receiver; false until the first screen-off broadcast arrives.
     */
    private boolean screenOff;

    public CityListPresenterImpl(CityListView view, Context context) {
        this.view = view;
        // The stored context is the one later used both to register and to unregister the
        // receiver.
        this.mContext = HashUtils.toApplicationContext(context);
    }

    @Override
    public void init() {
        // dataManager stays null until this runs, so loadCities and saveCityAsync need init first.
        dataManager = StoreManager.getInstance().getRecordQuery(mContext);
        registerScreenReceiver();
    }

    @Override
    public void release() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so release must follow exactly one init.
        mContext.unregisterReceiver(screenReceiver);
        // With the view null, loadCities, onWeatherUpdate and the pending async callback all do
        // nothing.
        view = null;
    }

    @Override
    public void loadCities() {
        if (view == null) return;

        // The list is cleared first so the empty check below sees only what loadAll leaves in
        // it.
        cities.clear();
        dataManager.loadAll(mContext, cities, WeatherStatus.class);
        // When loadAll adds nothing, refreshEmptyState appends the placeholder, so showCities
        // always receives at least one entry.
        refreshEmptyState();

        view.showCities(cities);
    }

    @Override
    public boolean forceRefresh(int position) {
        try {
            if (cities != null && cities.size() > 0 && HttpToolKit.isNetworkAvailable(mContext)) {
                WeatherStatus city = cities.get(position);
                if (!TextUtils.isEmpty(city.name)) {
                    UpdateWeatherService.addJobIfNetworkAvailable(mContext, city.id, city.name, true);
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean refresh(int position) {
        try {
            if (cities != null && cities.size() > 0 && HttpToolKit.isNetworkAvailable(mContext)) {
                WeatherStatus city = cities.get(position);
                if (!TextUtils.isEmpty(city.name)) {
                    UpdateWeatherService.addJob(mContext, city.id, city.name, city.getFetchTime());
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    @Override
    public WeatherStatus getCity(int position) {
        try {
            if (cities != null && cities.size() > 0) {
                return cities.get(position);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    @Override
    public boolean isScreenOff() {
        return screenOff;
    }

    /** True while the pages stand for the cities stored now; a city added or removed elsewhere ends it. */
    @Override
    public boolean isLoaded() {
        // Ids are compared in order with List.equals: stored [5, 9] against shown [5, 9] is true,
        // against [9, 5] it is false.
        List<Integer> stored = new ArrayList<>();
        for (GeoEntry city : StoreManager.getInstance().getRecordStore().listAll(mContext)) {
            stored.add(city.id);
        }
        List<Integer> shown = new ArrayList<>();
        for (WeatherStatus city : cities) {
            // Entries with an id of 0 or less are left out of the comparison.
            if (city.id > 0) {
                shown.add(city.id);
            }
        }
        // A presenter whose list was never loaded reports false even when nothing is stored.
        return !cities.isEmpty() && stored.equals(shown);
    }

    private void registerScreenReceiver() {
        // The custom action lets update broadcasts, carrying id and state extras, reach the same
        // receiver as the screen events.
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction("com.FunWeather.action.UPDATE_WEATHER");
        mContext.registerReceiver(screenReceiver, screenFilter);
    }

    private boolean refreshEmptyState() {
        // The placeholder is added before the view is told the list is empty, so the shown list is
        // never empty.
        if (cities.size() < 1) {
            addDefaultCity();
            if (view != null) {
                view.showEmptyState(true);
            }
        } else {
            if (view != null) {
                view.showEmptyState(false);
            }
        }
        return true;
    }

    // Placeholder entry shown while no city is stored
    private void addDefaultCity() {
        WeatherStatus city = new WeatherStatus();
        city.key = mContext.getString(R.string.weather_add_city_tip);
        city.setCurrentWeather(new WeatherData());
        city.setForecastWeather(new WeatherDayInfo());
        cities.add(city);
    }

    /**
     * Linear search returning the first entry with a matching id, or null when none matches.
     */
    private WeatherStatus findCityById(int id) {
        try {
            for (WeatherStatus city : cities) {
                if (city.id == id) {
                    return city;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    private void onWeatherUpdate(final int id, final int state) {
        if (view == null) return;

        // An id with no entry in the list, such as a city stored after the last loadCities, is
        // dropped.
        final WeatherStatus city = findCityById(id);
        if (city != null) {
            // 0, 2 and 4 are reported as refreshed, 1 and 3 as loading; any other state is saved first
            switch (state) {
                case 0:
                case 2:
                case 4:
                    city.setState(state);
                    view.onCityRefreshed(city);
                    break;

                case 1:
                case 3:
                    city.setState(state);
                    view.onCityLoading(city);
                    break;

                // Any other value, for example 5, leaves the state untouched and hands the city to
                // saveCityAsync, which reports it through onCityAdded.
                default:
                    saveCityAsync(city);
                    break;
            }
        }
    }

    /**
     * loadById runs on PoolScheduler; success sets state 0 and failure sets 4, the same values
     * onWeatherUpdate reports as refreshed, and the result is delivered on the main thread.
     */
    private void saveCityAsync(final WeatherStatus city) {
        Observable.create(new Observable.OnSubscribe<WeatherStatus>() {
            @Override
            public void call(Subscriber<? super WeatherStatus> subscriber) {
                if (dataManager.loadById(mContext, city.id, city)) {
                    city.setState(0);
                } else {
                    city.setState(4);
                }
                subscriber.onNext(city);
            }
        })
                .subscribeOn(PoolScheduler.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WeatherStatus>() {
                    @Override
                    public void call(WeatherStatus data) {
                        // The view may have been released while the load was running.
                        if (view != null) {
                            view.onCityAdded(data);
                        }
                    }
                });
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread; any exception is caught
     * and printed.
     */
    private BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    screenOff = true;
                } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    screenOff = false;
                } else if ("com.FunWeather.action.UPDATE_WEATHER".equals(action)) {
                    // A missing id extra defaults to 0, fails the positive check and is ignored.
                    int id = intent.getIntExtra("id", 0);
                    if (id > 0) {
                        // A missing state extra defaults to 0, which is reported as refreshed.
                        int state = intent.getIntExtra("state", 0);
                        onWeatherUpdate(id, state);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

}
