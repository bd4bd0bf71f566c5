/*
 * Pages one weather view per city, but recycles the same three CityWeatherPageView objects,
 * slotted by position modulo three. instantiateItem binds a slot's view to a position and records
 * it in viewPositions; destroyItem consults that record so a rebound view is not removed. The
 * list, the astro info and fresh weather are pushed into whichever views exist, and
 * getItemPosition forces every page to rebind after setList.
 */
package com.cylano.FunWeather.ui.citylist;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.model.WeatherStatus;
import com.cylano.FunWeather.ui.view.CityWeatherPageView;
import com.cylano.astro.AstroType;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per city. The pager keeps the current page and its two neighbours, so three page
 * views serve all positions: position p is shown by view p % 3, the index WeatherFragment passes
 * to getViewWeather and updateView.
 */
public class CityWeatherPagerAdapter extends PagerAdapter {

    public static final int VIEW_COUNT = 3;

    private final Fragment fragment;
    private final CityWeatherPageView[] views = new CityWeatherPageView[VIEW_COUNT];
    /**
     * The position each slot was last bound to, read by destroyItem.
     */
    private final int[] viewPositions = new int[VIEW_COUNT];
    private List<WeatherStatus> cities = new ArrayList<WeatherStatus>();
    /**
     * Kept so that views bound later get the same astro info.
     */
    private AstroType astro;

    public CityWeatherPagerAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setList(List<WeatherStatus> list) {
        cities = list;
        notifyDataSetChanged();
    }

    public void setAstro(AstroType astroType) {
        astro = astroType;
        for (CityWeatherPageView view : views) {
            if (view != null) {
                view.setAstroInfo(astroType);
            }
        }
    }

    /** Redraws the page that shows this city, if one does. */
    public void updateWeather(WeatherStatus weather) {
        for (CityWeatherPageView view : views) {
            WeatherStatus shown = view != null ? view.getCityWeatherInfo() : null;
            // Matching is by id, so a new WeatherStatus object for the same city replaces the one
            // shown.
            if (shown != null && shown.id == weather.id) {
                view.setCityWeather(weather);
            }
        }
    }

    public WeatherStatus getViewWeather(int index) {
        return views[index] != null ? views[index].getCityWeatherInfo() : null;
    }

    public void updateView(int index) {
        if (views[index] != null) {
            views[index].refreshStateText();
            views[index].updateAirLevel();
        }
    }

    /** The position of the city with this id, or -1. */
    public int findPosition(int id) {
        // A linear scan that returns the first city with that id.
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For example, position 4 uses slot 1, which it shares with positions 1 and 7.
        int index = position % VIEW_COUNT;
        CityWeatherPageView view = views[index];
        if (view == null) {
            // A view is inflated only the first time its slot is used; after that it is reused.
            view = (CityWeatherPageView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.page_city_weather, container, false);
            view.setFragment(fragment);
            views[index] = view;
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // This must be recorded before a later destroyItem for the slot's old position runs.
        viewPositions[index] = position;
        view.setAstroInfo(astro);
        view.setCityWeather(cities.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view may already show another position that shares its slot.
        if (viewPositions[position % VIEW_COUNT] == position) {
            // For example, if slot 1 has been rebound to position 4, destroyItem for position 1
            // finds 4 there and leaves the view in place.
            container.removeView((View) object);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so setList
        // redraws all pages.
        return POSITION_NONE;
    }
}
