/*
 * Parses a string into a JSONObject, returning null when it is null, empty or not valid JSON.
 */
package com.cylano.core.util;

import android.text.TextUtils;

import org.json.JSONObject;

public class JsonUtils {
	public static JSONObject getJSONObject(String content) {
		JSONObject result = null;
		try {
			if (!TextUtils.isEmpty(content)) {
				result = new JSONObject(content);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
