/*
 * Main screen: it puts a WeatherFragment over the whole content area and starts the daily update
 * check and the online config refresh. Back needs two presses within 2000 ms to exit. The first
 * press arms exitPending and schedules exitResetTask to clear it.
 */
package com.cylano.FunWeather.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Toast;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.ui.fragment.WeatherFragment;
import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.commonresource.analytics.AnalyticsHelper;
import com.cylano.update.UmengUpdateHelper;

public class MainActivity extends BaseActivity {
    private Handler mHandler = new Handler();
    private boolean exitPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeatherFragment fragment = new WeatherFragment();
        getSupportFragmentManager().beginTransaction()
            .add(android.R.id.content, fragment)
            .commit();
        UmengUpdateHelper.checkUpdateDaily(this);
        AnalyticsHelper.refreshOnlineConfig(this);
    }

    /**
     * Neither back-press branch passes the event to super, so the default back handling never
     * runs. Any exception thrown by super is swallowed, and false is returned.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = false;
        try {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction()
                == KeyEvent.ACTION_DOWN) {
                if (exitPending) {
                    finish();
                    return result;
                } else if (!exitPending) {
                    Toast.makeText(this, R.string.press_back_again_to_exit, Toast.LENGTH_SHORT)
                        .show();
                    exitPending = true;
                    // Pressing back again within these 2000 ms takes the finish branch; later than
                    // that, the toast shows again.
                    mHandler.postDelayed(exitResetTask, 2000);
                    return result;
                }
            }
            result = super.dispatchKeyEvent(event);
        } catch (Exception ignored) {
        }
        return result;
    }

    private Runnable exitResetTask = new Runnable() {
        @Override
        public void run() {
            exitPending = false;
        }
    };
}
