/*
 * Sends an error message and its exception to the Android log under one fixed tag.
 */
package com.telnenor.mobile.csdk.umupdate.util;

import android.util.Log;

/**
 * Logging for the update resources.
 */
public final class Logger {
    private static final String TAG = "umupdate";

    private Logger() {
    }

    public static void error(Exception e, String message) {
        Log.e(TAG, message, e);
    }
}
