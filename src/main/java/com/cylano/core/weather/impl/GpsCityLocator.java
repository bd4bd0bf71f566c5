/*
 * Resolves GPS coordinates to a city through an HTTP coordinate lookup and fills the caller's
 * CityModel with the returned code and name. findCity returns true only when a response arrived
 * and its citycode is not "error"; otherwise the model is left unchanged.
 */
package com.cylano.core.weather.impl;

import android.content.Context;
import android.location.LocationManager;
import android.util.Log;

import com.cylano.core.air.CityModel;
import com.cylano.core.http.WeatherHttpClient;
import com.cylano.core.util.HashUtils;
import com.cylano.core.util.JsonUtils;
import com.cylano.core.storage2.CoordinateCallback;

import org.json.JSONObject;

public class GpsCityLocator implements CoordinateCallback {
	private Context mContext = null;
	private LocationManager locationManager = null;
	private WeatherHttpClient httpClient = null;
	
	public GpsCityLocator(Context context) {
		// The HTTP client below is built on this application context, not on the context passed
		// in.
		this.mContext = HashUtils.toApplicationContext(context);
		this.httpClient = new WeatherHttpClient(this.mContext);
	}

	@Override
	public boolean findCity(double latitude, double longitude, CityModel cityModel) {
		boolean result = false;
		if(cityModel != null) {
			StringBuffer bufData = new StringBuffer("");
			boolean found = httpClient.fetchByCoordinate(latitude, longitude, bufData, null);
			if(found) {
				try {
					Log.d("gps", bufData.toString());
					JSONObject jsObj = JsonUtils.getJSONObject(bufData.toString());
					String valCode = jsObj.getString("citycode");
					// A citycode of "error" means no city matched. If the body cannot be parsed or
					// a key is missing, an exception is thrown inside the try and the result also
					// stays false.
					if(!valCode.equals("error")) {
						cityModel.setCode(valCode);
						cityModel.setName(jsObj.getString("cityname"));
						result = true;
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
	
}
