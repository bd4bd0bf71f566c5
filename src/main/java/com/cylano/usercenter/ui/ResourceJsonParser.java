/*
 * Reads a raw resource as JSON and maps it onto the given class with Gson.
 */
package com.cylano.usercenter.ui;

import android.content.res.Resources;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;

public class ResourceJsonParser {

    /**
     * Any failure while opening or parsing is printed and yields null, so callers must check the
     * result. The reader is closed either way, and errors from close are ignored.
     */
    public static <T> T parseRawResource(Resources resources, int rawId, Class<T> type) {
        T values = null;
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(resources.openRawResource(rawId));
            values = new Gson().fromJson(reader, type);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
        }
        return values;
    }
}
