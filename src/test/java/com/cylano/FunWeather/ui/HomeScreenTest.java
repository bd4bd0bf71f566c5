package com.cylano.FunWeather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.widget.TextView;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.ui.activity.MainActivity;
import com.cylano.FunWeather.ui.fragment.WeatherFragment;
import com.cylano.core.air.GeoEntry;
import com.cylano.test.Host;
import com.cylano.usercenter.utils.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StubServer.start(ApiClient.endpoint);
        Host.connectWifi();
    }

    private void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(200);
    }

    private WeatherFragment home() {
        return (WeatherFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private TextView text(int id) {
        return (TextView) ((ViewPager) activity.findViewById(R.id.weather_main_viewpager))
                .getChildAt(0).findViewById(id);
    }

    private boolean pageShows(final int id, final String text) throws Exception {
        return Host.await(new Host.Condition() {
            @Override
            public boolean holds() {
                return text.equals(text(id).getText().toString());
            }
        }, 15000);
    }

    @Test
    public void homeShowsAPagePerCityWithItsWeather() throws Exception {
        Host.saveCity("上海", "101020100", 0);
        Host.saveCity("北京", "101010100", 0);
        start();

        assertEquals(2, ((ViewPager) activity.findViewById(R.id.weather_main_viewpager)).getAdapter().getCount());
        assertEquals("上海", ((TextView) activity.findViewById(R.id.tvCityName)).getText().toString());
        assertTrue(pageShows(R.id.weather_day_temp_view, "3~9℃"));
        assertTrue(text(R.id.weather_day_desc_view).getText().length() > 0);
        assertEquals("良", text(R.id.weather_air_desc_view).getText().toString());
    }

    @Test
    public void swipingChangesTheTitle() throws Exception {
        Host.saveCity("上海", "101020100", 0);
        Host.saveCity("北京", "101010100", 0);
        start();

        ((ViewPager) activity.findViewById(R.id.weather_main_viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("北京", ((TextView) activity.findViewById(R.id.tvCityName)).getText().toString());
    }

    @Test
    public void pullToRefreshUpdatesThePageAndStopsTheSpinner() throws Exception {
        final GeoEntry city = Host.saveCity("广州", "101280101", 0);
        start();
        assertTrue(pageShows(R.id.weather_day_temp_view, "13~22℃"));

        final SwipeRefreshLayout spinner = (SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh_layout);
        spinner.setRefreshing(true);
        int before = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
        home().onRefresh();
        assertTrue(Host.await(Host.weatherState(city.id, 3), 5000));
        assertTrue(Host.await(new Host.Condition() {
            @Override
            public boolean holds() {
                return !spinner.isRefreshing();
            }
        }, 15000));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() > before);
        assertEquals("13~22℃", text(R.id.weather_day_temp_view).getText().toString());
    }

    @Test
    public void refreshingThePlaceholderCityAsksForOne() throws Exception {
        start();
        home().onRefresh();
        assertEquals(activity.getString(R.string.none_city_data_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshingWithoutNetworkOpensTheNetworkDialog() throws Exception {
        Host.saveCity("上海", "101020100", 0);
        start();
        Host.disconnect();
        home().onRefresh();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.no_availd_net_tip), shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void shareOpensThePanelWithTheCity() throws Exception {
        Host.saveCity("上海", "101020100", 0);
        start();
        assertTrue(pageShows(R.id.weather_day_temp_view, "3~9℃"));

        activity.findViewById(R.id.btnShare).performClick();
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message, message.contains("上海") && message.contains(activity.getString(R.string.offical_share_url)));
    }

    @Test
    public void twoBackPressesWithinTwoSecondsClose() throws Exception {
        start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        assertEquals(activity.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.dispatchKeyEvent(back);
        assertFalse("the window has passed", activity.isFinishing());
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
    }
}
