/*
 * Shows one day's forecast for a city, together with its sun times. start takes these from a
 * WeatherStatus and packs them into three extras: the forecast, the city key and the sun times.
 * onCreate reads them under the same keys and binds them to CityWeatherDayInfoForecast. The city
 * extra becomes the toolbar title.
 */
package com.cylano.FunWeather.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import navigation.IntentBuilder;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.model.WeatherStatus;
import com.cylano.FunWeather.ui.widget.CityWeatherDayInfoForecast;
import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.commonresource.util.UiUtils;
import com.cylano.core.air.SunTimes;
import com.cylano.core.air.WeatherDayInfo;

public class WeatherDetailActivity extends BaseActivity {
    private CityWeatherDayInfoForecast forecastView;
    private WeatherDayInfo dayWeather;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_detail);
        setBackButton(R.id.toolbar);
        forecastView = (CityWeatherDayInfoForecast) findViewById(R.id.weatherforecast_days_info);
        Intent i = getIntent();
        // This holds weather.key as start passes it, not a separate name field.
        String cityName = i.getStringExtra("city.name");
        // In the Taiwan region the title goes through UiUtils.transformText, as the search
        // results do.
        if (isTaiwanRegion) {
            cityName = UiUtils.transformText(cityName);
        }
        getSupportActionBar().setTitle(cityName);
        dayWeather = i.getParcelableExtra("weather.dayweather");
        SunTimes sun = i.getParcelableExtra("weather.sun");
        // The day weather and sun times are passed as read; the view receives null for any extra
        // that is missing.
        forecastView.bindWeather(dayWeather, sun);
    }

    public static void start(Context context, WeatherStatus weather) {
        final Intent intent = new IntentBuilder().from(context)
                .target(WeatherDetailActivity.class)
                .extra("weather.dayweather", weather.getForecastWeather())
                .extra("city.name", weather.key)
                .extra("weather.sun", weather.getSunTimes())
                .build();
        context.startActivity(intent);
    }
}
