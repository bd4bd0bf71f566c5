/*
 * Stand-in for Umeng analytics (an outside service): sends nothing; it logs the pages and
 * sessions it is told of.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void openActivityDurationTrack(boolean enabled) {
        Log.d(TAG, "activity duration track " + enabled);
    }

    public static void updateOnlineConfig(Context context) {
        Log.d(TAG, "online config");
    }

    public static void onPageStart(String pageName) {
        Log.d(TAG, "page start " + pageName);
    }

    public static void onPageEnd(String pageName) {
        Log.d(TAG, "page end " + pageName);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }
}
