package com.cylano.commonresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cylano.commonresource.util.UiUtils;
import com.cylano.core.preferences.AppPreferences;
import com.cylano.usercenter.data.model.ApiResponse;
import com.cylano.usercenter.utils.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class SharedPiecesTest {

    @Test
    public void preferencesWrittenByOneCallerAreReadByTheOthers() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences writer = AppPreferences.getInstance(context);
        writer.putInt("astro_type", 4);
        writer.putBoolean("weatherAutoUpdate", false);
        writer.commit();

        assertEquals(4, AppPreferences.getInstance(context).getInt("astro_type", -1));
        assertFalse(AppPreferences.getPreferences(context).getBoolean("weatherAutoUpdate", true));
    }

    @Test
    public void unwrapPassesDataOnSuccessAndFailsWithTheMessageOtherwise() {
        ApiResponse<String> ok = new ApiResponse<String>();
        ok.code = ApiClient.CODE_SUCCESS;
        ok.data = "payload";
        ApiResponse<String> refused = new ApiResponse<String>();
        refused.code = 1;
        refused.msg = "wrong password";
        List<ApiResponse<String>> responses = new ArrayList<ApiResponse<String>>();
        responses.add(ok);
        responses.add(refused);

        TestSubscriber<String> subscriber = new TestSubscriber<String>();
        ApiClient.unwrap(Observable.from(responses)).subscribe(subscriber);

        subscriber.assertValue("payload");
        assertEquals("wrong password", subscriber.getOnErrorEvents().get(0).getMessage());
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void taiwanLocaleIsToldApartAndTextTurnsTraditional() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(UiUtils.isTaiwanRegion(context));
        assertTrue(UiUtils.isChinese(context));
        assertEquals("晴轉多雲", UiUtils.transformText("晴转多云"));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void mainlandLocaleKeepsSimplifiedText() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(UiUtils.isTaiwanRegion(context));
        assertEquals("晴转多云", UiUtils.convert("晴转多云"));
    }
}
