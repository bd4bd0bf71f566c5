/*
 * Robolectric tests of choosing cities: the home starts the city manager, the manager starts the
 * city search, and each result is carried back by hand. Robolectric only records an activity
 * started for a result, so each test builds the started activity from the recorded intent. It then
 * hands that activity's result code and intent to the starter through receiveResult, with the
 * original request intent. Before every test, setUp starts StubServer on ApiClient.endpoint and
 * calls Host.connectWifi, so searches and weather loads have something to answer them.
 */
package com.cylano.FunWeather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.ui.activity.CityManagerActivity;
import com.cylano.FunWeather.ui.activity.CitySearchActivity;
import com.cylano.FunWeather.ui.activity.MainActivity;
import com.cylano.core.air.GeoEntry;
import com.cylano.test.Host;
import com.cylano.usercenter.utils.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/**
 * Each activity is built through a Robolectric controller, and its shadow gives the intents it
 * tried to start.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPickTest {

    @Before
    public void setUp() throws Exception {
        // This runs before each test, so every test in the class starts with the stub server
        // started on this endpoint.
        StubServer.start(ApiClient.endpoint);
        Host.connectWifi();
    }

    /**
     * The tests read this text view as the name of the city the home currently shows.
     */
    private static String title(Activity home) {
        return ((TextView) home.findViewById(R.id.tvCityName)).getText().toString();
    }

    @Test
    public void firstRunOpensTheSearchAndThePickedCityGetsAPage() throws Exception {
        // Nothing is saved first, so on setup the home starts CityManagerActivity for a result by
        // itself; the shadow records that start.
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = started.get();
        ShadowActivity.IntentForResult managerStart = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CityManagerActivity.class.getName(), managerStart.intent.getComponent().getClassName());

        // Building the manager from the recorded intent gives it the same extras; it too starts
        // the search for a result right away.
        CityManagerActivity manager = Robolectric.buildActivity(CityManagerActivity.class, managerStart.intent).setup().get();
        ShadowActivity.IntentForResult searchStart = shadowOf(manager).getNextStartedActivityForResult();
        assertEquals(CitySearchActivity.class.getName(), searchStart.intent.getComponent().getClassName());

        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class, searchStart.intent).setup().get();
        // The second cell of the first hot-city row is the city that the final title check
        // expects, 上海; the other test clicks cell 0 and gets 北京.
        TableRow firstRow = (TableRow) ((TableLayout) search.findViewById(R.id.tbHotCity)).getChildAt(0);
        firstRow.getChildAt(1).performClick();
        // The request intent must be the one recorded at the start, so that the result is matched
        // to that request.
        shadowOf(manager).receiveResult(searchStart.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // Receiving a picked city makes the manager finish, leaving its own result for the home.
        assertTrue(manager.isFinishing());

        // The home is paused, given the result and then resumed, the same order the next test
        // explains.
        started.pause();
        shadowOf(home).receiveResult(managerStart.intent, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        started.resume();
        // Host.settle runs before the title is read, so work queued by the resume can finish.
        Host.settle(100);
        assertEquals("上海", title(home));
    }

    @Test
    public void titleOpensTheManagerWhereAnAddedOrPickedCityIsShown() throws Exception {
        // With one city saved, the home opens on its page and does not start the manager, so the
        // title click below starts it instead.
        Host.saveCity("上海", "101020100", 0);
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = started.get();
        Host.settle(100);
        home.findViewById(R.id.tvCityName).performClick();
        ShadowActivity.IntentForResult managerStart = shadowOf(home).getNextStartedActivityForResult();

        CityManagerActivity manager = Robolectric.buildActivity(CityManagerActivity.class, managerStart.intent).setup().get();
        // The add button starts the search for a result, the same step the first run takes by
        // itself.
        manager.findViewById(R.id.btnAddCity).performClick();
        ShadowActivity.IntentForResult searchStart = shadowOf(manager).getNextStartedActivityForResult();
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class, searchStart.intent).setup().get();
        ((TableRow) ((TableLayout) search.findViewById(R.id.tbHotCity)).getChildAt(0)).getChildAt(0).performClick();
        shadowOf(manager).receiveResult(searchStart.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        // As on a device, the result arrives before the home resumes.
        started.pause();
        shadowOf(home).receiveResult(managerStart.intent, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        started.resume();
        Host.settle(200);
        ViewPager pager = (ViewPager) home.findViewById(R.id.weather_main_viewpager);
        // 北京 is added after 上海, so it becomes page index 1, and the home moves to it.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("北京", title(home));

        home.findViewById(R.id.tvCityName).performClick();
        // The title click opens a new manager, which must now list both cities.
        managerStart = shadowOf(home).getNextStartedActivityForResult();
        manager = Robolectric.buildActivity(CityManagerActivity.class, managerStart.intent).setup().get();
        ListView cities = (ListView) manager.findViewById(R.id.lvManagedCity);
        assertEquals(2, cities.getAdapter().getCount());
        // A long click on position 1 removes the second city, and a fresh manager built from
        // scratch still counts 1, so the removal was saved and not only taken off this adapter.
        cities.getOnItemLongClickListener().onItemLongClick(cities, null, 1, 1);
        assertEquals(1, Robolectric.buildActivity(CityManagerActivity.class).setup().get()
                .<ListView>findViewById(R.id.lvManagedCity).getAdapter().getCount());
        // The remaining row 0 is 上海; this time the result is handed over without a pause, and the
        // home goes back to page 0.
        cities.performItemClick(cities, 0, 0);
        shadowOf(home).receiveResult(managerStart.intent, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        Host.settle(200);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("上海", title(home));
    }

    @Test
    public void typingListsTheServersCitiesAndClearingShowsTheHotCities() throws Exception {
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        final ListView results = (ListView) search.findViewById(R.id.lvCity);
        EditText query = (EditText) search.findViewById(R.id.search_view);

        // Results arrive asynchronously, so the list is polled for up to 10 s until it holds
        // exactly one match.
        query.setText("hangz");
        assertTrue(Host.await(new Host.Condition() {
            @Override
            public boolean holds() {
                return results.getAdapter().getCount() == 1;
            }
        }, 10000));
        View item = results.getAdapter().getView(0, null, results);
        // The first child of each row shows the name followed by the province in parentheses.
        assertEquals("杭州(浙江)", ((TextView) ((android.view.ViewGroup) item).getChildAt(0)).getText().toString());
        results.performItemClick(item, 0, 0);
        // The picked city comes back as the "city" extra, and its name field holds the code
        // 101210101, not the shown text.
        GeoEntry picked = shadowOf(search).getResultIntent().getParcelableExtra("city");
        assertEquals("101210101", picked.name);

        // Clearing the text empties the list and shows the hot-city block again.
        query.setText("");
        assertTrue(Host.await(new Host.Condition() {
            @Override
            public boolean holds() {
                return results.getAdapter().getCount() == 0;
            }
        }, 5000));
        assertEquals(View.VISIBLE, search.findViewById(R.id.llHot).getVisibility());

        // A search still running when the text is cleared shows nothing.
        query.setText("hangz");
        // The text is cleared straight after typing, so the search started by "hangz" is still
        // running.
        query.setText("");
        // 1500 ms gives a late reply time to arrive, so an empty list afterwards shows that it was
        // dropped.
        Host.settle(1500);
        assertEquals(0, results.getAdapter().getCount());
    }

    @Test
    public void autoLocationReturnsTheLocatedCityPlaceholder() {
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        // This path returns at once, with no server call and no typing.
        search.findViewById(R.id.tvAutoLocation).performClick();
        GeoEntry picked = shadowOf(search).getResultIntent().getParcelableExtra("city");
        // The placeholder has code 000000000 in its name field and kind 2.
        assertEquals("000000000", picked.name);
        assertEquals(2, picked.kind);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
    }
}
