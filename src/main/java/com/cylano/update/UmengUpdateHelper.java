/*
 * Runs app update checks through the Umeng update agent, either on demand with result toasts or at
 * most about once a day with no feedback from this class. Both paths reset the agent to its
 * default settings before checking.
 */
package com.cylano.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;
import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class UmengUpdateHelper {

    public static void forceCheckUpdate(Context context) {
        UmengUpdateAgent.setDefault();
        // Toasts use the application context, not the caller's; status codes other than 1, 2 and 3
        // show no toast.
        final Context appContext = context.getApplicationContext();
        UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
            @Override
            public void onUpdateReturned(int updateStatus,
                                         UpdateResponse updateInfo) {
                switch (updateStatus) {
                    case 1: // has no update
                        Toast.makeText(appContext, UpdateResources.UmengStrings.update_is_last, Toast.LENGTH_SHORT).show();
                        break;
                    case 2: // none wifi
                        Toast.makeText(appContext, UpdateResources.UmengStrings.update_none_wifi, Toast.LENGTH_SHORT).show();
                        break;
                    case 3: // time out
                        Toast.makeText(appContext, UpdateResources.UmengStrings.update_try_later, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        UmengUpdateAgent.forceUpdate(context);
    }

    public static void checkUpdateDaily(Context context) {
        // "last_time" defaults to 0, so the first call always checks.
        final SharedPreferences preferences = context.getSharedPreferences("update", Context.MODE_PRIVATE);
        long currentTime = System.currentTimeMillis();
        long lastTime = preferences.getLong("last_time", 0);
        // Checks when more than one day separates now from the saved time in either direction, so
        // a clock set backwards also triggers a check; a save at hour 0 and a call at hour 25
        // checks, a call at hour 23 does not.
        if (Math.abs(currentTime - lastTime) > DateUtils.DAY_IN_MILLIS) {
            UmengUpdateAgent.setDefault();
            UmengUpdateAgent.update(context);
            // The time is saved right after the check is started, whatever its outcome, so the
            // next check waits another day.
            preferences.edit().putLong("last_time", currentTime).commit();
        }
    }

}
