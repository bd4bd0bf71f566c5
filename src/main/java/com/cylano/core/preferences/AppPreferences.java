/*
 * Wraps the default shared preferences. Each getInstance call returns a new wrapper with its own
 * editor. Puts are held in that editor until commit is called on the same instance. Reads go
 * straight to the stored values, so they do not see puts that have not been committed.
 */
package com.cylano.core.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings, all in the default preferences file, so a value written through one caller
 * is read by the others.
 */
public class AppPreferences {

    private final SharedPreferences preferences;
    /**
     * Created on the first put and cleared by commit.
     */
    private SharedPreferences.Editor editor;

    private AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SharedPreferences getPreferences(Context context) {
        // The application context keeps the returned preferences from holding on to an activity.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(getPreferences(context));
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        edit().putInt(key, value);
    }

    public void putBoolean(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    /** Writes the values put since the last commit. */
    public boolean commit() {
        if (editor == null) {
            return true;
        }
        boolean written = editor.commit();
        // Clearing the editor makes the next put open a fresh one; a commit with no puts since the
        // last returns true.
        editor = null;
        return written;
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }
}
