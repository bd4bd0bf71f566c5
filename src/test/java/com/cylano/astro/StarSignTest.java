/*
 * Drives the star-sign screens under Robolectric: the home page's sign circle, the picker it opens
 * for a result, the horoscope detail screen, and AstroType.fromTimeMillis on boundary days. Each
 * test first starts StubServer at ApiClient.endpoint, and the activities' requests get the answers
 * the assertions expect from it. Host.await and Host.settle turn the main looper in 20 ms steps
 * and run started services, so asynchronous loading can finish. The picker's result is handed back
 * to the home activity by hand, between pause and resume.
 */
package com.cylano.astro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cylano.FunWeather.ui.activity.MainActivity;
import com.cylano.astro.ui.activity.AstroDetailActivity;
import com.cylano.astro.ui.activity.AstroSelectActivity;
import com.cylano.core.preferences.AppPreferences;
import com.cylano.discovery.R;
import com.cylano.test.Host;
import com.cylano.usercenter.utils.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StarSignTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Started before every test. serverDownShowsNoDataAndStopsTheSpinner changes the endpoint
        // only after this runs, so the server still sits at the original address.
        StubServer.start(ApiClient.endpoint);
    }

    private View homePage(MainActivity home) {
        // The home screen is the first child of the main ViewPager, and the astro views are looked
        // up inside that page.
        return ((ViewPager) home.findViewById(R.id.weather_main_viewpager)).getChildAt(0);
    }

    @Test
    public void astroCircleOpensThePickerAndThePickIsStoredAndShown() throws Exception {
        // Host.saveCity stores a city in the record store before MainActivity is built, so the
        // home page has a city when it starts.
        Host.saveCity("上海", "101020100", 0);
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = started.get();
        View circle = homePage(home).findViewById(R.id.home_astro_area_bk_view);
        // The touch-up has down time 0 and the current uptime as its event time. Its coordinates
        // are the view's centre, so it lands inside the circle before performClick.
        circle.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                circle.getWidth() / 2f, circle.getHeight() / 2f, 0));
        circle.performClick();
        // Polling the next start for a result takes it from the shadow's record. Its intent is
        // then reused both to build the picker and as the key for receiveResult.
        ShadowActivity.IntentForResult pickerStart = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AstroSelectActivity.class.getName(), pickerStart.intent.getComponent().getClassName());

        AstroSelectActivity picker = Robolectric.buildActivity(AstroSelectActivity.class, pickerStart.intent).setup().get();
        ViewPager pages = (ViewPager) picker.findViewById(R.id.viewpager_astro);
        // The picker holds two pages of signs, and index 1 is the second page.
        assertEquals(2, pages.getAdapter().getCount());
        pages.setCurrentItem(1);
        // Lets the pager finish switching pages before its children are read.
        Host.settle(100);
        // The last attached child is taken as the page just selected.
        View page = pages.getChildAt(pages.getChildCount() - 1);
        // astro_4 on the second page is expected to pick Capricorn, as the checks below show.
        page.findViewById(R.id.astro_4).performClick();

        // The home activity is paused before the result is delivered and resumed after it. The
        // stored sign and the page texts are read only after resume.
        started.pause();
        shadowOf(home).receiveResult(pickerStart.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        started.resume();
        // The pick is stored as the enum's ordinal under "astro_type". The default of -1 makes a
        // missing value fail.
        assertEquals(AstroType.Capricorn.ordinal(), AppPreferences.getInstance(app).getInt("astro_type", -1));
        assertEquals("摩羯座", ((TextView) homePage(home).findViewById(R.id.home_astro_area_astro_name)).getText().toString());
        // This sign's date range crosses the year end, 12.22 to 1.19.
        assertEquals("12.22~1.19", ((TextView) homePage(home).findViewById(R.id.home_astro_area_astro_date)).getText().toString());
    }

    /**
     * Builds the detail screen and returns once its SwipeRefreshLayout stops refreshing, or after
     * 10 s. The sign's ordinal goes under "astro.astro_type" only when type is non-null, which
     * withoutASignItShowsTodaysSign relies on. The await's result is ignored, so on a timeout the
     * activity comes back still loading and the later assertions fail.
     */
    private AstroDetailActivity openHoroscope(AstroType type) throws Exception {
        Intent intent = new Intent(app, AstroDetailActivity.class);
        if (type != null) {
            intent.putExtra("astro.astro_type", type.ordinal());
        }
        final AstroDetailActivity detail = Robolectric.buildActivity(AstroDetailActivity.class, intent).setup().get();
        Host.await(new Host.Condition() {
            @Override
            public boolean holds() {
                return !((SwipeRefreshLayout) detail.findViewById(R.id.swipe_refresh_layout)).isRefreshing();
            }
        }, 10000);
        return detail;
    }

    @Test
    public void trendShowsFiveTabsOfTheServersHoroscopeAndReloads() throws Exception {
        AstroDetailActivity detail = openHoroscope(AstroType.Leo);
        ViewPager periods = (ViewPager) detail.findViewById(R.id.viewpager_astro_detail);
        assertEquals(View.VISIBLE, periods.getVisibility());
        // The adapter must hold five periods, and the indicator's tab strip (its first child) must
        // have the same five tabs.
        assertEquals(5, periods.getAdapter().getCount());
        assertEquals(5, ((ViewGroup) ((ViewGroup) detail.findViewById(R.id.cpi_astro_period_indicator)).getChildAt(0)).getChildCount());
        View today = periods.getChildAt(0);
        assertEquals("狮子座（狮子）", ((TextView) today.findViewById(R.id.astro_item_title_astro_name)).getText().toString());
        assertEquals("射手座", ((TextView) today.findViewById(R.id.astro_item_text_match)).getText().toString());
        // Only a positive love rating is required, not a particular value.
        assertTrue(((RatingBar) today.findViewById(R.id.astro_item_ratingbar_love)).getRating() > 0);
        ViewGroup rows = (ViewGroup) today.findViewById(R.id.astro_detail_layout);
        // The last row of the detail layout is expected to be the wealth trend, titled 财富运势.
        View lastText = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals("财富运势", ((TextView) lastText.findViewById(R.id.astro_trend_title)).getText().toString());
        assertTrue(((TextView) lastText.findViewById(R.id.astro_trend_desc)).getText().toString().startsWith("狮子座今日财运"));

        SwipeRefreshLayout spinner = (SwipeRefreshLayout) detail.findViewById(R.id.swipe_refresh_layout);
        // The spinner is set refreshing by hand before onRefresh. The await below then waits for
        // the reload to clear it, not on a state that is already false.
        spinner.setRefreshing(true);
        detail.onRefresh();
        assertTrue(Host.await(() -> !spinner.isRefreshing(), 10000));
        assertEquals(View.VISIBLE, periods.getVisibility());

        // Share opens an alert dialog whose icon view must be visible.
        shadowOf(detail).clickMenuItem(R.id.action_share);
        assertEquals(View.VISIBLE, ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.icon).getVisibility());
    }

    @Test
    public void serverDownShowsNoDataAndStopsTheSpinner() throws Exception {
        // The endpoint is a static field shared by all tests, so it is saved here and put back in
        // finally for the tests that follow.
        String endpoint = ApiClient.endpoint;
        // Nothing is expected to answer on port 1 of localhost, so the request fails.
        ApiClient.endpoint = "http://localhost:1";
        try {
            AstroDetailActivity detail = openHoroscope(AstroType.Leo);
            // A failed load must still clear the spinner and show the no-data tip.
            assertFalse(((SwipeRefreshLayout) detail.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
            assertEquals(View.VISIBLE, detail.findViewById(R.id.astro_no_data_tip_view).getVisibility());
        } finally {
            ApiClient.endpoint = endpoint;
        }
    }

    @Test
    public void withoutASignItShowsTodaysSign() throws Exception {
        // Today's sign is worked out from the clock just before the screen is built, so both use
        // the same day unless midnight falls between them.
        AstroType todays = AstroType.fromTimeMillis(app, System.currentTimeMillis());
        AstroDetailActivity detail = openHoroscope(null);
        View today = ((ViewPager) detail.findViewById(R.id.viewpager_astro_detail)).getChildAt(0);
        // startsWith is used because the title carries more text after the sign name, as in
        // "狮子座（狮子）" above.
        assertTrue(((TextView) today.findViewById(R.id.astro_item_title_astro_name)).getText().toString()
                .startsWith(app.getString(todays.name)));
    }

    /**
     * Returns the time of the given 1-based month and day at 12:00:00 in a fixed year, in the
     * default time zone. Calendar months are 0-based, hence month - 1. The milliseconds are left
     * as getInstance set them, which cannot move a noon time to another date.
     */
    private static long day(int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, month - 1, dayOfMonth, 12, 0, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void signsChangeExactlyAtTheirBoundaryDays() {
        // Each pair straddles a boundary. For example 4/19 is still Aries and 4/20 is already
        // Taurus, so a new sign begins on its listed first day.
        assertEquals(AstroType.Aries, AstroType.fromTimeMillis(app, day(4, 19)));
        assertEquals(AstroType.Taurus, AstroType.fromTimeMillis(app, day(4, 20)));
        assertEquals(AstroType.Pisces, AstroType.fromTimeMillis(app, day(3, 20)));
        assertEquals(AstroType.Aries, AstroType.fromTimeMillis(app, day(3, 21)));
        // Capricorn spans the year end: 12/22 and 1/19 are both Capricorn, and 1/20 is Aquarius.
        assertEquals(AstroType.Capricorn, AstroType.fromTimeMillis(app, day(12, 22)));
        assertEquals(AstroType.Capricorn, AstroType.fromTimeMillis(app, day(1, 19)));
        assertEquals(AstroType.Aquarius, AstroType.fromTimeMillis(app, day(1, 20)));
        // Days 1 to 28 exist in every month, so each of these 336 dates must map to some sign and
        // never to null.
        for (int month = 1; month <= 12; month++) {
            for (int dayOfMonth = 1; dayOfMonth <= 28; dayOfMonth++) {
                assertTrue(month + "/" + dayOfMonth, AstroType.fromTimeMillis(app, day(month, dayOfMonth)) != null);
            }
        }
    }
}
