/*
 * Stand-in for Umeng update (an outside service): every check answers "no new version"
 * (status 1) through the listener set since the last setDefault.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
    static final int STATUS_NO_UPDATE = 1;
    private static UmengUpdateListener listener;

    public static void setDefault() {
        listener = null;
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void update(Context context) {
        report();
    }

    public static void forceUpdate(Context context) {
        report();
    }

    private static void report() {
        if (listener != null) {
            listener.onUpdateReturned(STATUS_NO_UPDATE, new UpdateResponse());
        }
    }
}
