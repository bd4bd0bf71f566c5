/*
 * Settings screen: an auto-update switch saved under "weatherAutoUpdate", a manual update check,
 * an about page and a feedback entry. The feedback entry shows a red dot while FeedbackManager
 * reports a new reply. prefs must be set before initViews reads it, and feedbackManager must be
 * set before onResume uses it.
 */
package com.cylano.FunWeather.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.ui.util.FeedbackManager;
import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.core.preferences.AppPreferences;
import com.cylano.core.util.AppInfo;
import com.cylano.update.UmengUpdateHelper;

public class SettingActivity extends BaseActivity implements View.OnClickListener,
                                                             CompoundButton.OnCheckedChangeListener {
    private SwitchCompat autoUpdateSwitch;
    private TextView     feedbackView;
    private SharedPreferences prefs;
    private FeedbackManager feedbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        prefs = AppPreferences.getPreferences(this);
        initViews();
        feedbackManager = FeedbackManager.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the dot disappears after returning from feedback, once
        // onClick has cleared the flag.
        if (feedbackManager.hasNewReply()) {
            feedbackView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_circle_red, 0);
        } else {
            feedbackView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private void initViews() {
        setBackButton(R.id.toolbar);
        autoUpdateSwitch = (SwitchCompat) findViewById(R.id.setting_auto_update_weather_switch);
        findViewById(R.id.setting_update).setOnClickListener(this);
        findViewById(R.id.setting_about).setOnClickListener(this);
        feedbackView = (TextView) findViewById(R.id.setting_feedback);
        feedbackView.setOnClickListener(this);
        ((TextView) findViewById(R.id.setting_cur_verison))
                .setText("v" + AppInfo.getAppVersionName(this));
        // The listener is attached before setChecked, so restoring the state also fires
        // onCheckedChanged and writes the value back. A missing key is stored as true this way.
        autoUpdateSwitch.setOnCheckedChangeListener(this);
        final boolean autoUpdate = prefs.getBoolean("weatherAutoUpdate",
                                                    true);
        autoUpdateSwitch.setChecked(autoUpdate);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.setting_update) {
            UmengUpdateHelper.forceCheckUpdate(this);
        } else if (id == R.id.setting_about) {
            startActivity(new Intent(this, SettingAboutActivity.class));
        } else if (id == R.id.setting_feedback) {
            feedbackManager.openFeedback(this);
            // The new-reply flag is cleared as soon as feedback opens, so the dot is gone on the
            // next resume.
            feedbackManager.clearNewReply();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // commit writes synchronously, so the value is saved before the call returns.
        prefs.edit().putBoolean("weatherAutoUpdate", isChecked).commit();
    }
}
