/*
 * Sets up app-wide services when the Android process starts: image loading, a local database named
 * funWeather that registers the AstroExpert model, analytics, feedback and push messaging. It then
 * points ActivityHelper and ApiClient at URLs read from string resources. The static block turns
 * off ApiClient debugging before any instance of the application exists.
 */
package com.cylano.FunWeather;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.cylano.share.ActivityHelper;
import com.cylano.commonresource.analytics.AnalyticsHelper;
import com.cylano.discovery.data.model.AstroExpert;
import com.cylano.usercenter.utils.ApiClient;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.fb.push.FeedbackPush;
import com.umeng.message.PushAgent;

public class WeatherApp extends Application {

    static {
        ApiClient.DEBUG = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);

        // load database
        final Configuration.Builder builder = new Configuration.Builder(this).setDatabaseName("funWeather")
                .setDatabaseVersion(1)
                .addModelClass(AstroExpert.class);
        // The database is initialised before the analytics, push and endpoint steps below.
        ActiveAndroid.initialize(builder.create(), true);

        AnalyticsHelper.disableActivityDurationTrack(this);

        FeedbackPush.getInstance(this).init(false);
        PushAgent.getInstance(this).enable();

        ActivityHelper.defaultUrl = getString(R.string.offical_web_url);
        ApiClient.endpoint = getString(R.string.api_url);
    }
}
