/*
 * Robolectric tests of the detail screens opened from a city's page: the air report from the air
 * text, and the forecast with its temperature curve from the temperature. A city code that gets no
 * weather covers the empty case. page() saves one city, builds the home, can wait for the
 * temperature to show, and leaves the activity in the home field. The tests read the started
 * intents from that field and build each detail activity from the recorded intent.
 */
package com.cylano.FunWeather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.ui.activity.MainActivity;
import com.cylano.FunWeather.ui.activity.PMDetailActivity;
import com.cylano.FunWeather.ui.activity.WeatherDetailActivity;
import com.cylano.FunWeather.ui.widget.TemperatureCurve;
import com.cylano.core.air.WeatherDayInfo;
import com.cylano.test.Host;
import com.cylano.usercenter.utils.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherDetailsTest {
    /**
     * page() sets this; the tests read the intents this activity started from it.
     */
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        StubServer.start(ApiClient.endpoint);
        Host.connectWifi();
    }

    /** The home with this city's page, once its weather is in. */
    private View page(String name, String code, final boolean waitForWeather) throws Exception {
        Host.saveCity(name, code, 0);
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only one city is saved, so the pager's first child is its page.
        final View page = ((ViewPager) home.findViewById(R.id.weather_main_viewpager)).getChildAt(0);
        // When waitForWeather is false the condition holds at once; otherwise it polls for up to
        // 15 s. The result is not checked, so the test's own assertions decide.
        Host.await(new Host.Condition() {
            @Override
            public boolean holds() {
                return !waitForWeather || ((TextView) page.findViewById(R.id.weather_day_temp_view)).length() > 0;
            }
        }, 15000);
        return page;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void airTextOpensTheCitysAirReport() throws Exception {
        // The report shows the index and its grade, the advice, and four pollutant values.
        page("成都", "101270101", true).findViewById(R.id.weather_air_desc_view).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PMDetailActivity.class.getName(), started.getComponent().getClassName());

        PMDetailActivity detail = Robolectric.buildActivity(PMDetailActivity.class, started).setup().get();
        assertEquals("135", text(detail.getWindow().getDecorView(), R.id.tvGrade));
        assertEquals("轻度污染", text(detail.getWindow().getDecorView(), R.id.tvGradeDesc));
        assertEquals("儿童、老人减少长时间户外活动", text(detail.getWindow().getDecorView(), R.id.tvHint));
        assertEquals("102", text(detail.getWindow().getDecorView(), R.id.tvPM25Value));
        assertEquals("140", text(detail.getWindow().getDecorView(), R.id.tvPM10Value));
        assertEquals("52", text(detail.getWindow().getDecorView(), R.id.tvNO2Value));
        assertEquals("10", text(detail.getWindow().getDecorView(), R.id.tvSO2Value));
    }

    @Test
    public void cityWithoutWeatherOpensNoAirDetailAndAnEmptyForecast() throws Exception {
        // Waiting is skipped because this code gets no weather.
        View page = page("无名", "999999999", false);
        page.findViewById(R.id.weather_air_desc_view).performClick();
        // With no air data, the click starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());

        // The temperature still opens the forecast, which shows an empty description for day 2.
        page.findViewById(R.id.weather_num_view).performClick();
        WeatherDetailActivity detail = Robolectric.buildActivity(WeatherDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.tv_info_2));
    }

    @Test
    public void temperatureOpensSixDaysAndTheirCurve() throws Exception {
        page("哈尔滨", "101050101", true).findViewById(R.id.weather_num_view).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(WeatherDetailActivity.class.getName(), started.getComponent().getClassName());

        WeatherDetailActivity detail = Robolectric.buildActivity(WeatherDetailActivity.class, started).setup().get();
        // The action bar title is the city name, and tv_info_2 and tv_info_3 hold the day
        // descriptions.
        assertEquals("哈尔滨", detail.getSupportActionBar().getTitle());
        assertEquals("小雪", text(detail.getWindow().getDecorView(), R.id.tv_info_2));
        assertEquals("中雪", text(detail.getWindow().getDecorView(), R.id.tv_info_3));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_date_6).contains("/"));
        TemperatureCurve curve = (TemperatureCurve) detail.findViewById(R.id.llCurve);
        // curvePoints is read through reflection; at index 2 the high is -15 and the low is -27.
        TemperatureCurve.CurvePoint[] points = ReflectionHelpers.getField(curve, "curvePoints");
        assertEquals(-15, points[2].highValue);
        assertEquals(-27, points[2].lowValue);

        // Data without days, then the forecast again: the curve comes back.
        curve.setData(new WeatherDayInfo(), 0, false);
        // The forecast comes back from the same "weather.dayweather" extra, so after empty data
        // the points must be rebuilt.
        curve.setData((WeatherDayInfo) started.getParcelableExtra("weather.dayweather"), 0, false);
        points = ReflectionHelpers.getField(curve, "curvePoints");
        assertEquals(-15, points[2].highValue);
    }
}
