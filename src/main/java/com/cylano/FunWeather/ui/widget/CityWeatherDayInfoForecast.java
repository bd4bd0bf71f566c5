/*
 * Hosts one ForecastInfoView inside this frame and hands it each day forecast, together with
 * whether the sun has set, which WeatherManager works out from the given sun times.
 */
package com.cylano.FunWeather.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cylano.core.air.SunTimes;
import com.cylano.core.air.WeatherDayInfo;
import com.cylano.core.weather.impl.WeatherManager;

public class CityWeatherDayInfoForecast extends FrameLayout {
	private WeatherDayInfo weather;
	private Context context;
    private ForecastInfoView forecastView;
    
    public CityWeatherDayInfoForecast(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    
    public void bindWeather(WeatherDayInfo weather, SunTimes sunTimes) {
		this.weather = weather;
		// The inner view is created and added once, on the first bind; later binds reuse it.
		if(null == forecastView) {
            forecastView = new ForecastInfoView(context);
            addView(forecastView.getView());
		}
        boolean afterSunset = WeatherManager.isAfterSunset(sunTimes);
		forecastView.bindWeather(weather , afterSunset); 
    }
}
