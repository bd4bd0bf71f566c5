/*
 * Android service that turns start intents into weather jobs on a WeatherUpdater, which it creates
 * in onCreate and stops in onDestroy. Each start intent carries an int "type" extra that selects
 * the updater call to run. The static helpers build those intents, so other components can enqueue
 * work with just a Context. It returns no binder, so it is driven only through startService.
 */
package com.cylano.FunWeather.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.cylano.core.http.HttpToolKit;

public class UpdateWeatherService extends Service {
	private WeatherUpdater updater;

	@Override
	public void onCreate() {
		super.onCreate();
		updater = new WeatherUpdater(this);
	}

	@Override
	public void onDestroy() {
		try {
			super.onDestroy();
			updater.stop();
		} catch (Exception e) {
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			int type = 0;
			// A null intent or an unknown type leaves the updater untouched.
			if (null != intent) {
				type = intent.getIntExtra("type", 0);
				if (type == WeatherUpdater.TYPE_ADD_WEATHERS) {
					int[] ids = intent.getIntArrayExtra("ids");
					String[] codes = intent.getStringArrayExtra("codes");
					String[] times = intent.getStringArrayExtra("times");
					boolean force = intent.getBooleanExtra("force", false);
					// ids, codes and times are parallel arrays indexed by ids. A missing or
					// shorter array throws, the outer catch logs it, and jobs added before the
					// failure stay queued.
					for (int i = 0; i < ids.length; i++) {
						updater.addJob(ids[i], codes[i], times[i], force);
					}
				} else if (type == WeatherUpdater.TYPE_ADD_ONE_WEATHER) {
					int id = intent.getIntExtra("id", 0);
					String code = intent.getStringExtra("code");
					String time = intent.getStringExtra("time");
					updater.addTopJob(id, code, time);
				}else if (type == WeatherUpdater.TYPE_ADD_ONE_WEATHER_FOR_CODE) {
					int id = intent.getIntExtra("id", 0);
					String key = intent.getStringExtra("code");
					updater.addTopJobForCode(id, key);
				} else if (type == WeatherUpdater.TYPE_REFRESH) {
					updater.refreshCurrent();
				} else if(type == WeatherUpdater.TYPE_STOP_UPDATE) {
					updater.stopUpdates();
				} else if(type == WeatherUpdater.TYPE_FINISH) {
					updater.stop();
				} 
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return super.onStartCommand(intent, flags, startId);
	}

	public static void addJob(Context cxt, int id, String code, String time) {
		Log.e(UpdateWeatherService.class.getSimpleName(), "addJob: "
				+ id);

		try {
			Intent intent = new Intent(cxt, UpdateWeatherService.class);
			// This type reaches updater.addTopJob with the given fetch time.
			intent.putExtra("type", WeatherUpdater.TYPE_ADD_ONE_WEATHER);
			intent.putExtra("id", id);
			intent.putExtra("code", code);
			intent.putExtra("time", time);
			cxt.startService(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void addTopJob(Context cxt, int id, String code) {
		Log.e(UpdateWeatherService.class.getSimpleName(),
				"addTopJob id = " + id);
		try {
			Intent intent = new Intent(cxt, UpdateWeatherService.class);
			// This type makes the updater broadcast state 3 and queue a forced job that also
			// refreshes the location; an empty code is looked up by id.
			intent.putExtra("type", WeatherUpdater.TYPE_ADD_ONE_WEATHER_FOR_CODE);
			intent.putExtra("id", id);
			intent.putExtra("code", code);
			cxt.startService(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean addJobIfNetworkAvailable(Context cxt, int id, String code, boolean top) {
		Log.e(UpdateWeatherService.class.getSimpleName(), "id = " + id + ", code = " + code);
		try {
			// The helpers catch their own failures, so once the network check passes the result is
			// true even if startService fails; an exception from the check itself gives false.
			if (HttpToolKit.isNetworkAvailable(cxt)) {
				if (top) {
					UpdateWeatherService.addTopJob(cxt, id, code);
				} else {
					// With no time the job cannot fall back to the local update.
					UpdateWeatherService.addJob(cxt, id, code, null);
				}
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
