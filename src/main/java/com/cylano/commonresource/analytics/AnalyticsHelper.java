/*
 * Thin static wrappers over the Umeng MobclickAgent analytics calls. trackPageResume and
 * trackPageLeave pair a page start or end with the agent's activity-level resume or pause, so each
 * resume call should be matched by a leave call with the same page name.
 */
package com.cylano.commonresource.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class AnalyticsHelper {

    public static void disableActivityDurationTrack(Context context) {
        MobclickAgent.openActivityDurationTrack(false);
    }

    public static void refreshOnlineConfig(Context context) {
        MobclickAgent.updateOnlineConfig(context);
    }

    public static void trackPageResume(Context context, String pageName) {
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(context);
    }

    public static void trackPageLeave(Context context, String pageName) {
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(context);
    }

    public static void onPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

}
