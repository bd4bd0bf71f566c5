package com.cylano.core.http;

import android.content.Context;

import com.cylano.FunWeather.R;
import com.cylano.core.exception.CoreException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client of the weather server at the API address (the string resource api_url). Each fetch
 * posts {"citycode": ...} to /weather/&lt;part&gt; and appends the answer to the buffer; it
 * returns true when the server answered with data. A refused request leaves the server's error
 * body in the buffer.
 */
public class WeatherHttpClient {

    private static final int TIMEOUT_MS = 20000;

    private final HttpToolKit http;
    private final String endpoint;

    public WeatherHttpClient(Context context) {
        this.http = new HttpToolKit(context);
        this.endpoint = context.getString(R.string.api_url);
    }

    public boolean fetchAirReport(String cityCode, StringBuffer buffer) throws CoreException {
        return fetchPart("air", cityCode, buffer);
    }

    public boolean fetchSunTimes(String cityCode, StringBuffer buffer) throws CoreException {
        return fetchPart("sun", cityCode, buffer);
    }

    public boolean fetchIndex(String cityCode, StringBuffer buffer) throws CoreException {
        return fetchPart("index", cityCode, buffer);
    }

    public boolean fetchAlert(String cityCode, StringBuffer buffer) throws CoreException {
        return fetchPart("alert", cityCode, buffer);
    }

    public boolean fetchRealtime(String cityCode, StringBuffer buffer) throws CoreException {
        return fetchPart("realtime", cityCode, buffer);
    }

    public boolean fetchHourly(String cityCode, StringBuffer buffer) throws CoreException {
        return fetchPart("hourly", cityCode, buffer);
    }

    public boolean fetchLife(String cityCode, StringBuffer buffer) throws CoreException {
        return fetchPart("life", cityCode, buffer);
    }

    /** The whole forecast bundle of the city. */
    public boolean fetchForecast(String cityCode, String cityName, StringBuffer buffer) throws CoreException {
        try {
            return post("forecast", new JSONObject().put("citycode", cityCode).put("cityname", cityName), buffer);
        } catch (JSONException e) {
            throw new CoreException(e.toString());
        }
    }

    /** The city nearest to the position: {"citycode", "cityname"}. */
    public boolean fetchByCoordinate(double latitude, double longitude, StringBuffer buffer, String coordType) {
        try {
            return post("geocode", new JSONObject().put("lat", latitude).put("lng", longitude)
                    .put("coordtype", coordType), buffer);
        } catch (JSONException e) {
            return false;
        }
    }

    private boolean fetchPart(String part, String cityCode, StringBuffer buffer) throws CoreException {
        try {
            return post(part, new JSONObject().put("citycode", cityCode), buffer);
        } catch (JSONException e) {
            throw new CoreException(e.toString());
        }
    }

    private boolean post(String part, JSONObject body, StringBuffer buffer) {
        int status = http.post(endpoint + "/weather/" + part, body, buffer, TIMEOUT_MS);
        return status == HttpToolKit.HTTP_OK && buffer.toString().trim().length() > 0;
    }
}
