/*
 * Tests the weather store and its update path against StubServer. Refreshes go through
 * UpdateWeatherService and are awaited by the state the app broadcasts, then read back through the
 * RecordQuery from StoreManager. Cities are saved with Host.saveCity, which puts the display name
 * in key and the code in name. Other tests cover how isUpdateAllowed gates on time and on the
 * AppPreferences window, and how the parsers refuse incomplete input.
 */
package com.cylano.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import com.cylano.FunWeather.model.WeatherStatus;
import com.cylano.FunWeather.service.UpdateWeatherService;
import com.cylano.core.air.AirReport;
import com.cylano.core.air.GeoEntry;
import com.cylano.core.air.WeatherData;
import com.cylano.core.air.WeatherDayInfo;
import com.cylano.core.preferences.AppPreferences;
import com.cylano.core.storage2.RecordQuery;
import com.cylano.core.storage2.StoreManager;
import com.cylano.test.Host;
import com.cylano.usercenter.utils.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherDataTest {
    private Application app;
    private RecordQuery query;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StubServer.start(ApiClient.endpoint);
        query = StoreManager.getInstance().getRecordQuery(app);
    }

    /** Runs the update service on what UpdateWeatherService.addJob started, until the city's state. */
    private void refreshThroughService(GeoEntry city, int state) throws Exception {
        // addJob starts the service. Host.await runs that started service and returns true once a
        // broadcast carries this city's id and the given state; otherwise the assert fails after
        // 10 s.
        UpdateWeatherService.addJob(app, city.id, city.name, null);
        assertTrue("state " + state, Host.await(Host.weatherState(city.id, state), 10000));
    }

    private WeatherStatus readBack(int id) {
        List<WeatherStatus> cities = new ArrayList<WeatherStatus>();
        // loadAll fills the list with the stored rows and must report success. The wanted row is
        // then found by id.
        assertTrue(query.loadAll(app, cities, WeatherStatus.class));
        for (WeatherStatus city : cities) {
            if (city.id == id) {
                return city;
            }
        }
        // A city missing from the store fails the test instead of returning null.
        throw new AssertionError("city " + id + " not stored");
    }

    @Test
    public void refreshStoresTheServersWeatherAndReadsItBack() throws Exception {
        GeoEntry city = Host.saveCity("上海", "101020100", 0);
        refreshThroughService(city, 5);

        WeatherStatus status = readBack(city.id);
        int now = Integer.parseInt(status.getCurrentWeather().temperature);
        // The current temperature is stored as a string. Only its range of 3 to 9 is fixed, so it
        // is parsed and bounded.
        assertTrue(now >= 3 && now <= 9);
        // Notice 1 and day 2 are read by index from the arrays the server's forecast filled.
        assertEquals("3~9℃", status.getForecastWeather().getNotices()[1].tempText);
        assertEquals("中雨", status.getForecastWeather().getDays()[2].icon.dayText);

        WeatherStatus reloaded = new WeatherStatus();
        // A fresh object loaded by id must carry the same forecast, which shows the data was
        // written to storage and not only kept in the list.
        assertTrue(query.loadById(app, city.id, reloaded));
        assertEquals("3~9℃", reloaded.getForecastWeather().getNotices()[1].tempText);
    }

    @Test
    public void locatedCityBecomesTheNearestCityAndGetsItsWeather() throws Exception {
        // A network fix at latitude 30.3, longitude 120.2 becomes the last known location, and the
        // located city (kind 2, code 000000000) is resolved from it.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.3);
        fix.setLongitude(120.2);
        LocationManager manager = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        GeoEntry located = Host.saveCity("定位", "000000000", 2);

        refreshThroughService(located, 5);

        // After the refresh the stored row has been rewritten: name holds the code 101210101 and
        // key holds 杭州, the same fields saveCity fills.
        GeoEntry city = StoreManager.getInstance().getRecordStore().getById(app, located.id);
        assertEquals("101210101", city.name);
        assertEquals("杭州", city.key);
        assertEquals("1~8℃", readBack(located.id).getForecastWeather().getNotices()[1].tempText);
    }

    @Test
    public void updatesAreGatedBySettingIntervalAndWindow() throws Exception {
        GeoEntry city = Host.saveCity("深圳", "101280601", 0);
        // Before any fetch is stored, an update is due at once.
        assertTrue("nothing stored yet: due", query.isUpdateAllowed(app, city.id, new Date(), 2));
        refreshThroughService(city, 5);

        AppPreferences preferences = AppPreferences.getInstance(app);
        preferences.putInt("weatherBeginTimeH", -1);
        preferences.putInt("weatherBeginTimeM", 30);
        // The window's calendar is lenient and reused: -1:30 is yesterday 23:30, and the end is
        // counted from there, so 48:30 is tomorrow 00:30.
        preferences.putInt("weatherEngTimeH", 48);
        preferences.putInt("weatherEngTimeM", 30);
        preferences.commit();
        // A fetch was just stored, so with interval argument 2 an update at the same moment is
        // refused. Two hours later it is allowed while the time is inside the window.
        assertFalse("fetched within the hour", query.isUpdateAllowed(app, city.id, new Date(), 2));
        Date later = new Date(System.currentTimeMillis() + 2 * 3600 * 1000L);
        assertTrue("interval passed, inside the window", query.isUpdateAllowed(app, city.id, later, 2));

        // With the lenient calendar, a begin hour of 50 puts the window's start after the later
        // time, so that same moment is now refused.
        preferences.putInt("weatherBeginTimeH", 50);
        preferences.commit();
        assertFalse("outside the window", query.isUpdateAllowed(app, city.id, later, 2));
    }

    @Test
    public void unknownCityAndBrokenAnswersAreRefused() {
        GeoEntry city = Host.saveCity("无名", "999999999", 0);
        // An unknown city code makes updateWeather return -3.
        assertEquals(-3, query.updateWeather(app, city.name, city.id, true, null));

        // Each parser must refuse incomplete input: a day entry with no fields, text that is not
        // JSON, JSON holding only temp, and an air report holding only sysdate. The full
        // current-weather object is accepted.
        assertFalse(WeatherDayInfo.isValidDayInfo("{\"days\":[{}]}"));
        WeatherDayInfo days = new WeatherDayInfo();
        assertFalse(days.parseResponse("not json", "8"));
        assertFalse(new WeatherData().parseResponse("{\"temp\":\"3\"}", "8"));
        assertTrue(WeatherData.isValidJson("{\"nowweather\":\"晴\",\"temp\":\"3\",\"sysdate\":\"2026-12-16 08:00:00\",\"wd\":\"北风\",\"ws\":\"3级\",\"sd\":\"30%\",\"uv\":\"弱\"}"));
        assertFalse(new AirReport().parseJson("{\"sysdate\":\"2026\"}"));
    }
}
