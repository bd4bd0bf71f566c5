/*
 * Robolectric tests of MainActivity's home screen: one ViewPager page per saved city, a title that
 * follows the pages, pull-to-refresh and its failure paths, sharing a picture of the page, and
 * pressing back twice to exit. Each test saves cities through Host before calling start(), so the
 * home reads them when it is created. setUp starts the stub server and calls Host.connectWifi
 * first. Weather that loads asynchronously is polled with Host.await instead of being read at
 * once.
 */
package com.cylano.FunWeather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * start() sets this; the helpers below read from it, so they need start() to have run.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StubServer.start(ApiClient.endpoint);
        Host.connectWifi();
    }

    /**
     * Cities must be saved before this call; Host.settle(200) then runs before the tests read the
     * screen.
     */
    private void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(200);
    }

    /**
     * The first fragment the manager holds is taken to be the first page's WeatherFragment.
     */
    private WeatherFragment home() {
        return (WeatherFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * The lookup is scoped to the pager's first child, because every page inflates the same ids
     * and a window-wide lookup could return another page's view.
     */
    private TextView text(int id) {
        return (TextView) ((ViewPager) activity.findViewById(R.id.weather_main_viewpager))
                .getChildAt(0).findViewById(id);
    }

    /**
     * Polls for up to 15 s until the first page's text equals the expected value; it returns false
     * on timeout, and the callers assert on that.
     */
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

        // Two saved cities give two pages, and the title starts at the first one saved.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.weather_main_viewpager)).getAdapter().getCount());
        assertEquals("上海", ((TextView) activity.findViewById(R.id.tvCityName)).getText().toString());
        // The temperature is shown as low~high followed by ℃, here 3~9℃.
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
        // Idling the main looper for 100 ms lets the page change reach the title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("北京", ((TextView) activity.findViewById(R.id.tvCityName)).getText().toString());
    }

    @Test
    public void pullToRefreshUpdatesThePageAndStopsTheSpinner() throws Exception {
        // The entry that saveCity returns gives the id that the refresh is awaited on.
        final GeoEntry city = Host.saveCity("广州", "101280101", 0);
        start();
        assertTrue(pageShows(R.id.weather_day_temp_view, "13~22℃"));

        final SwipeRefreshLayout spinner = (SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh_layout);
        spinner.setRefreshing(true);
        // The count taken before the refresh lets the final check prove that the refresh sent at
        // least one more broadcast.
        int before = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
        home().onRefresh();
        // Waits up to 5 s for the condition Host.weatherState builds from this city's id and 3.
        assertTrue(Host.await(Host.weatherState(city.id, 3), 5000));
        // The spinner was switched on by hand; the fragment must switch it off once the refresh
        // ends.
        assertTrue(Host.await(new Host.Condition() {
            @Override
            public boolean holds() {
                return !spinner.isRefreshing();
            }
        }, 15000));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() > before);
        // The range is the same as before the refresh, so the page still shows the same weather
        // after it.
        assertEquals("13~22℃", text(R.id.weather_day_temp_view).getText().toString());
    }

    @Test
    public void refreshingThePlaceholderCityAsksForOne() throws Exception {
        // With no saved city the home shows a placeholder page, and refreshing it only shows the
        // none_city_data_hint toast.
        start();
        home().onRefresh();
        assertEquals(activity.getString(R.string.none_city_data_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshingWithoutNetworkOpensTheNetworkDialog() throws Exception {
        Host.saveCity("上海", "101020100", 0);
        start();
        // The network is cut only after start, so the first load has it and only the refresh goes
        // without it.
        Host.disconnect();
        home().onRefresh();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.no_availd_net_tip), shadowOf(dialog).getTitle().toString());
    }

    /**
     * Native graphics make drawing produce real pixels, which the bitmap comparison below needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareOpensThePanelWithTheCityAndAPictureOfItsPage() throws Exception {
        Host.saveCity("上海", "101020100", 0);
        Host.saveCity("北京", "101010100", 0);
        start();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.weather_main_viewpager);
        // Passing false skips the animation, so the page is already in place when the share
        // captures it.
        pager.setCurrentItem(1, false);
        Host.settle(300);

        activity.findViewById(R.id.btnShare).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        // The message must name the current page's city, 北京, not the first one, and include the
        // share link string.
        assertTrue(message, message.contains("北京") && message.contains(activity.getString(R.string.offical_share_url)));
        ImageView icon = (ImageView) dialog.findViewById(android.R.id.icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The dialog icon's bitmap is the picture being shared.
        Bitmap shared = ((BitmapDrawable) icon.getDrawable()).getBitmap();

        View page = null;
        // The pager keeps neighbouring pages laid out side by side; the one shown has its left
        // edge at the pager's scroll offset. If none matches, page stays null and the next line
        // fails.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        // Only the top half of the page's height is compared.
        Bitmap seen = Bitmap.createBitmap(page.getWidth(), page.getHeight() / 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(seen);
        // Drawing white and then home_background rebuilds the backdrop behind the page, so parts
        // the page leaves clear can match the shared picture.
        canvas.drawColor(Color.WHITE);
        canvas.drawColor(activity.getResources().getColor(R.color.home_background));
        page.draw(canvas);
        int[] pagerAt = new int[2];
        int[] rootAt = new int[2];
        // The pager's offset within the fragment's root view tells where the page begins in the
        // shared bitmap, which is cropped there to the size of seen.
        pager.getLocationInWindow(pagerAt);
        home().getView().getLocationInWindow(rootAt);
        assertTrue(seen.sameAs(Bitmap.createBitmap(shared, pagerAt[0] - rootAt[0], pagerAt[1] - rootAt[1],
                seen.getWidth(), seen.getHeight())));
    }

    @Test
    public void twoBackPressesWithinTwoSecondsClose() throws Exception {
        start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        // The first press only shows the toast and does not close the activity.
        assertEquals(activity.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // 2100 ms is past the two-second window, so the next press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.dispatchKeyEvent(back);
        assertFalse("the window has passed", activity.isFinishing());
        activity.dispatchKeyEvent(back);
        // The press just before this one opened a new window, so this press within it finishes the
        // activity.
        assertTrue(activity.isFinishing());
    }
}
