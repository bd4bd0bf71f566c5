/*
 * Robolectric tests of the settings opened from the home's menu button: the auto-update switch and
 * the stored rule it sets, the update check and its once-a-day record, the about screen, and the
 * reply dots for feedback. Where they can, the tests follow the real click path and build each
 * started activity from the intent it recorded. Data is stored through Host, StoreManager,
 * FeedbackAgent and shared preferences before or while the screens run.
 */
package com.cylano.FunWeather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.ui.activity.FeedbackActivity;
import com.cylano.FunWeather.ui.activity.MainActivity;
import com.cylano.FunWeather.ui.activity.SettingAboutActivity;
import com.cylano.FunWeather.ui.activity.SettingActivity;
import com.cylano.FunWeather.ui.util.FeedbackManager;
import com.cylano.core.air.GeoEntry;
import com.cylano.core.storage2.StoreManager;
import com.cylano.test.Host;
import com.cylano.update.UpdateResources;
import com.umeng.fb.FeedbackAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Opens settings the way a user does and asserts the target on the way, so a changed menu
     * action fails here and not in a later lookup.
     */
    private SettingActivity openSettings() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnMenu).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, started).setup().get();
    }

    @Test
    public void autoUpdateSwitchIsSavedAndGatesUpdates() {
        Context app = RuntimeEnvironment.getApplication();
        GeoEntry city = Host.saveCity("上海", "101020100", 0);
        SettingActivity settings = openSettings();
        SwitchCompat autoUpdate = (SwitchCompat) settings.findViewById(R.id.setting_auto_update_weather_switch);
        // The switch starts checked, and the version label reads v1.0.
        assertTrue(autoUpdate.isChecked());
        assertEquals("v1.0", ((TextView) settings.findViewById(R.id.setting_cur_verison)).getText().toString());

        autoUpdate.setChecked(false);
        // Once the switch is off, isUpdateAllowed turns false for the saved city straight away,
        // and a new SettingActivity shows the switch off, so the choice is stored and not only
        // shown.
        assertFalse(StoreManager.getInstance().getRecordQuery(app).isUpdateAllowed(app, city.id, new Date(), 2));
        assertFalse(((SwitchCompat) Robolectric.buildActivity(SettingActivity.class).setup().get()
                .findViewById(R.id.setting_auto_update_weather_switch)).isChecked());
        autoUpdate.setChecked(true);
        // Switching it back on allows updates again for the same city.
        assertTrue(StoreManager.getInstance().getRecordQuery(app).isUpdateAllowed(app, city.id, new Date(), 2));
    }

    @Test
    public void checkUpdateToastsThatThisIsTheLatest() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.setting_update).performClick();
        // This toast uses the update_is_last string from UpdateResources.UmengStrings.
        assertEquals(settings.getString(UpdateResources.UmengStrings.update_is_last), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dailyUpdateCheckRunsOnceADay() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // 0 is the default when "last_time" is missing, so a value above 0 shows that creating the
        // home wrote it.
        long first = RuntimeEnvironment.getApplication().getSharedPreferences("update", 0).getLong("last_time", 0);
        assertTrue(first > 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        // A second home in the same run leaves the time unchanged, so the check did not run again.
        assertEquals(first, RuntimeEnvironment.getApplication().getSharedPreferences("update", 0).getLong("last_time", 0));
    }

    @Test
    public void aboutShowsTheAppAndItsVersion() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.setting_about).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingAboutActivity.class.getName(), started.getComponent().getClassName());
        SettingAboutActivity about = Robolectric.buildActivity(SettingAboutActivity.class, started).setup().get();
        // The about screen joins the app name and the version shown in settings.
        assertEquals("FunWeather v1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
    }

    @Test
    public void aReplyRaisesTheDotsAndFeedbackOpensTheConversationAndClearsThem() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The developer reply is added before the home starts, so the home must find it when it is
        // created.
        new FeedbackAgent(app).getDefaultConversation().addDevReply("Thanks, it is fixed.");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(100);
        assertTrue(FeedbackManager.getInstance(app).hasNewReply());
        // The home shows the reply with the ivSettingFlag dot.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivSettingFlag).getVisibility());

        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        TextView feedback = (TextView) controller.get().findViewById(R.id.setting_feedback);
        // Index 2 of the compound drawables is the right-hand one, the dot beside the feedback
        // entry.
        assertNotNull(feedback.getCompoundDrawables()[2]);
        feedback.performClick();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
        // Pausing and resuming makes the screen check again; the reply was marked seen when
        // feedback was clicked, so the dot is gone.
        controller.pause().resume();
        assertNull(feedback.getCompoundDrawables()[2]);

        ActivityController<FeedbackActivity> conversation = Robolectric.buildActivity(FeedbackActivity.class, started).setup();
        // The conversation fragment is placed in the container when the activity is set up.
        assertNotNull(conversation.get().getSupportFragmentManager().findFragmentById(R.id.container));
        // Recreated, it still takes a new intent.
        conversation.recreate().newIntent(started);
    }
}
