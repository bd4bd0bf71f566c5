/*
 * Shows the about screen, with the about_version text set to the app name, " v" and the manifest's
 * versionName, which is empty when the package lookup fails.
 */
package com.cylano.FunWeather.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.cylano.FunWeather.R;
import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.core.util.AppInfo;

/**
 * The about screen: the app's name and version.
 */
public class SettingAboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_about);
        setBackButton(R.id.toolbar);
        ((TextView) findViewById(R.id.about_version)).setText(getAppName() + " v" + AppInfo.getAppVersionName(this));
    }
}
