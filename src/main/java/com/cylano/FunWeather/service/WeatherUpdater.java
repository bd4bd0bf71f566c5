/*
 * Decides for each queued city entry whether to fetch new weather, reload stored weather or first
 * relocate the device, and reports progress as "com.FunWeather.action.UPDATE_WEATHER" broadcasts
 * carrying an id and a state number. processJob runs on the job thread: jobs with the reserved
 * code go to dispatchJob, due jobs are fetched by performUpdate, and the rest may get a reload
 * broadcast. Relocation passes through mHandler, then client.locate's callback, then
 * updateLocation on the WorkerExecutors pool, which may enqueue a forced follow-up job. busy,
 * currentId and lastActive are shared across these threads and guarded by lock.
 */
package com.cylano.FunWeather.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.executor.WorkerExecutors;
import com.cylano.core.air.CityModel;
import com.cylano.core.air.GeoEntry;
import com.cylano.core.storage2.CoordinateCallback;
import com.cylano.core.storage2.RecordQuery;
import com.cylano.core.storage2.StoreManager;
import com.cylano.core.storage.location.LocationFinder;
import com.cylano.core.storage.location.LocationProvider;
import com.cylano.core.weather.impl.GpsCityLocator;
import com.cylano.core.weather.impl.WeatherManager;
import com.cylano.core.util.HashUtils;

import java.util.Date;

public class WeatherUpdater extends AbstractJobQueue {
	private Context mContext;
	private LocationProvider client;
	private CoordinateCallback locator = null;
	/**
	 * A queued request for one city entry. The entry id doubles as the queue id, so each entry has
	 * at most one pending job.
	 */
	private static class WeatherJob extends Job {
		public int id;
		public String code;
		public String fetchTime;
        /**
         * When true, a due job also posts a location refresh. Follow-up jobs from updateLocation
         * clear it, so a relocation does not trigger another relocation.
         */
        public boolean notifyOnSuccess = true;

		public boolean force = false;

		public WeatherJob(int id, String code, String fetchTime, boolean force) {
			this.id = id;
			this.code = code;
			this.fetchTime = fetchTime;
			this.force = force;
		}

        public WeatherJob(int id, String code, String fetchTime, boolean force, boolean sendNotify) {
            this.id = id;
            this.code = code;
            this.fetchTime = fetchTime;
            this.force = force;
            this.notifyOnSuccess = sendNotify;
        }

        @Override
        int getId() {
            return id;
        }
    }


	private boolean busy = false;
	private int currentId = 0;
	/**
	 * Time the busy flag was last set; checkBusy uses it to expire a busy state older than two
	 * minutes.
	 */
	private long lastActive = System.currentTimeMillis();
	private Object lock = new Object();

	/**
	 * The no-argument Handler binds to the Looper of the constructing thread. The updater is built
	 * in Service.onCreate, which runs on the main thread, so location requests and toasts posted
	 * here run there.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_RAW_UPDATE:
				updateById(msg.arg1);
				break;
			case MSG_REFRESH:
                refreshWeather((GeoEntry) msg.obj);
				break;
            case MSG_SHOW_WRONG_TIME:
				Toast.makeText(mContext, R.string.error_wrong_time_msg, Toast.LENGTH_SHORT)
						.show();
				break;
			default:
				break;
			}
		}
	};

	WeatherUpdater(Context context) {
		mContext = HashUtils.toApplicationContext(context);
		// If this fails, client stays null and fetchWeather returns without locating, while
		// weather fetches still run.
		try {
			client = new LocationProvider(context);
		} catch (Exception e) {
			e.printStackTrace();
		} catch (ExceptionInInitializerError e) {
			e.printStackTrace();
		}

		try {
			locator = new GpsCityLocator(context);
		}catch (ExceptionInInitializerError e) {
			e.printStackTrace();
		}
	}

	public void addJob(int id, String code, String fetchTime, boolean force) {
		// An empty code is looked up in the record store by id; if it is still empty, the job is
		// dropped.
		if (TextUtils.isEmpty(code)) {
			code = StoreManager.getInstance().getRecordStore().getCodeById(mContext, id);
		}
		if (!TextUtils.isEmpty(code)) {
			addJob(new WeatherJob(id, code, fetchTime, force));
		}
	}

	public void addTopJob(int id, String code, String fetchTime) {
		addJob(id, code, fetchTime, false);
	}

	public void addTopJobForCode(int id, String cityCode) {
	    if (TextUtils.isEmpty(cityCode)) {
            cityCode = StoreManager.getInstance().getRecordStore().getCodeById(mContext, id);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            // State 3 is broadcast at enqueue time, the same state performUpdate sends when the
            // fetch starts.
            broadcastState(id, 3);
            // Forced and notifying: it bypasses shouldUpdate and triggers a location refresh when
            // not busy. It replaces any pending job for this id.
            addTopJob(new WeatherJob(id, cityCode, null, true, true));
        }
	}

    public void addJobWithFlags(int id, String cityCode, boolean force, boolean sendNotify) {
        addTopJob(new WeatherJob(id, cityCode, null, force, sendNotify));
    }

	@Override
	protected void processJob(Job job) {
		WeatherJob weatherJob = (WeatherJob) job;
		try {
			// Jobs with this code skip the staleness checks and only trigger a relocation through
			// dispatchJob.
			if ("000000000".equals(weatherJob.code)) {
				dispatchJob(weatherJob);
			} else if (shouldUpdate(weatherJob)) {
                // The refresh is posted to the main thread while performUpdate continues here, so
                // both run at once. It is skipped while another relocation holds the busy flag.
                if (weatherJob.notifyOnSuccess && !checkBusy()) {
                    GeoEntry geoEntry = StoreManager.getInstance().getRecordStore().getById(mContext, weatherJob.id);
                    if (geoEntry != null) {
                        // currentId lets checkBusy send state 0 for this entry if the busy flag
                        // expires.
                        currentId = geoEntry.id;
                        mHandler.sendMessage(mHandler.obtainMessage(MSG_REFRESH, geoEntry));
                    }
                }
				performUpdate(weatherJob);
			}  else if (tryLocalUpdate(weatherJob)) {
				// When no update is due, a page that shows older weather than the stored one still
				// reloads it.
				broadcastState(weatherJob.id, 5);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Does nothing while a relocation is in progress; otherwise it looks up the entry with id -1
     * and relocates it.
     */
    public void refreshCurrent() {
        if (!checkBusy()) {
            updateById(-1);
		}
    }

	/**
	 * Releases the busy flag, and setBusy(false) also stops the location client and clears
	 * currentId.
	 */
	public void stopUpdates() {
		try {
			setBusy(false);
			if (null != client) {
				client.stop();
            }
		} catch (Exception e) {
		}
	}

	private void broadcastState(int id, int state) {
		Intent intent = new Intent("com.FunWeather.action.UPDATE_WEATHER");
		intent.putExtra("id", id);
		intent.putExtra("state", state);
		mContext.sendBroadcast(intent);
	}

	private void updateById(int id) {
        GeoEntry entry = StoreManager.getInstance().getRecordStore().getById(mContext, id);
        fetchWeather(entry);
    }

    private void refreshWeather(GeoEntry entry) {
        fetchWeather(entry);
    }

    /**
     * Sets busy before asking for a location. Each exit of the callback either clears busy or
     * passes it to updateLocation, whose finally clears it. If the callback never fires, checkBusy
     * expires the flag after two minutes.
     */
    private void fetchWeather(final GeoEntry entry) {
        if (client != null) {
            setBusy(true);
            // true when the entry is the located city
            final boolean isLocatedCity = entry != null && entry.name.equals("000000000");
            if (isLocatedCity) {
                broadcastState(entry.id, 1);
            }

            client.locate(mContext, new LocationProvider.LocationCallback() {
                @Override
                public void onLocation(LocationFinder.LocationInfo lastLocation) {
                    if (lastLocation != null) {
                        try {
                            if (entry == null) {
                                setBusy(false);
                                return;
                            }
                            // The entry counts as moved when it is the located city, when latitude
                            // or longitude differs by 0.1 or more (for example 30.00 stored and
                            // 30.12 found), or when a non-empty address lacks the entry's key.
                            if (isLocatedCity || Math.abs(lastLocation.latitude - entry.latitude) >= 0.1f
                                    || Math.abs(lastLocation.longitude - entry.longitude) >= 0.1f
                                    || !TextUtils.isEmpty(lastLocation.address) && !lastLocation.address.contains(entry.key)) {
                                broadcastState(entry.id, 1);
                                // The entry takes the new fix before updateLocation runs, and busy
                                // stays set until that task finishes.
                                entry.latitude = lastLocation.latitude;
                                entry.longitude = lastLocation.longitude;
                                entry.note = lastLocation.province;
                                entry.key = lastLocation.city;
                                updateLocation(entry, lastLocation);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // isLocatedCity is false for a null entry, so entry is not dereferenced
                    // on this path.
                    if (isLocatedCity) {
                        broadcastState(entry.id, 2);
                    }
                    setBusy(false);
                }
            });
        }
    }

	private void updateLocation(final GeoEntry entry, final LocationFinder.LocationInfo lastLocation) {
        WorkerExecutors.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                boolean locationChanged = true;
                try {
                    CityModel city = new CityModel();
                    if (locator.findCity(entry.latitude, entry.longitude, city)
                            && !TextUtils.isEmpty(lastLocation.address)) {
                        String name = city.getName();
                        if (!TextUtils.isEmpty(name) && !lastLocation.address.contains(name)) {
                        }
                    }

                    // Needs both a code and a name. locationChanged is true only when the found
                    // code differs from the one held in entry.name. A changed city gets a forced
                    // job without the location refresh; an unchanged one just reports state 0.
                    if (!TextUtils.isEmpty(city.getCode()) && !TextUtils.isEmpty(city.getName())) {
                        String nativeCode = entry.name;
                        entry.name = city.getCode();
                        entry.key = city.getName();
                        entry.kind = 2;
                        locationChanged = !city.getCode().equals(nativeCode);
                        StoreManager.getInstance().getRecordStore().update(mContext, entry, locationChanged);
                        if (locationChanged) {
                            addJobWithFlags(entry.id, entry.name, true, false);
                        } else {
                            broadcastState(entry.id, 0);
                        }
                    } else {
                        broadcastState(entry.id, 2);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    broadcastState(entry.id, 2);
                } finally {
                    setBusy(false);
                }
            }
        });
	}

	/**
	 * Returns true only when this call takes the flag. Asking for busy while already busy changes
	 * nothing and returns false. Asking for idle returns false after stopping the client and
	 * clearing currentId.
	 */
	private boolean setBusy(boolean busy) {
		synchronized (lock) {
			boolean success = false;
			if (busy && this.busy) {
				// already busy: the state stays unchanged
			} else {
				this.busy = busy;
				success = true;
				if (this.busy) {
					lastActive = System.currentTimeMillis();
				}
				if (!this.busy) {
					if (null != client) {
						client.stop();
					}
					currentId = 0;
				}
			}
			if (success) {
				return this.busy;
			}
			return !busy;
		}
	}

	private boolean checkBusy() {
		synchronized (lock) {
			if (busy) {
				long curTime = System.currentTimeMillis();
				// A busy flag older than 120 * 1000 ms is stale. For example, a flag set at 0 and
				// checked at 121000 is cleared here, and the entry being refreshed gets state 0.
				if (curTime - lastActive > 120 * 1000) {
					busy = false;
					if (currentId > 0) {
						broadcastState(currentId, 0);
					}
					currentId = 0;
				}
			}
			return busy;
		}
	}

	private void dispatchJob(WeatherJob job) {
		// When busy, the job is not retried; the entry only receives state 1.
		if (!checkBusy()) {
			currentId = job.id;
			// The id travels in arg1, which handleMessage passes to updateById on the main thread.
			mHandler.sendMessage(mHandler.obtainMessage(MSG_RAW_UPDATE, job.id, 0));
		} else {
			broadcastState(job.id, 1);
		}
	}

	private boolean shouldUpdate(WeatherJob job) {
		// Forced jobs always update. Others call isUpdateAllowed with 1, then 2, then 15, and stop
		// at the first true.
		if (!job.force) {
			RecordQuery query = StoreManager.getInstance().getRecordQuery(mContext);
			Date now = new Date();
            boolean timeout = query.isUpdateAllowed(mContext, job.id, now, 1);
            if (!timeout) {
                timeout = query.isUpdateAllowed(mContext, job.id, now, 2);
            }
            if (!timeout) {
                timeout = query.isUpdateAllowed(mContext, job.id, now, 15);
            }
			return timeout;
		} else {
			return true;
		}
	}

	private boolean tryLocalUpdate(WeatherJob job) {
		// Without the fetch time the page shows, nothing is compared.
		if (TextUtils.isEmpty(job.fetchTime)) {
			return false;
		}
		RecordQuery query = StoreManager.getInstance().getRecordQuery(mContext);
		// Passes 2 along with the page's fetch time; a true result makes processJob broadcast
		// state 5.
		return query.isFetchTimeChanged(mContext, job.id, job.fetchTime,
				2);
	}

	private boolean performUpdate(WeatherJob job) {
        try {
            broadcastState(job.id, 3);

            // The result picks the final broadcast: -5 gives state 0, otherwise
            // WeatherManager.isUsableResult chooses 5 or 4.
            int result = StoreManager.getInstance().getRecordQuery(mContext)
                            .updateWeather(mContext, job.code, job.id, true, null);
            if (result != -5) {
                int state = WeatherManager.isUsableResult(result) ? 5 : 4;
                broadcastState(job.id, state);
            } else {
                broadcastState(job.id, 0);
            }

            // -3 also posts the wrong-time toast through mHandler, because a Toast needs a thread
            // with a Looper.
            if (result == -3) {
                mHandler.sendMessage(mHandler.obtainMessage(MSG_SHOW_WRONG_TIME, 0, 1));
            }

        } catch (Exception e) {
            e.printStackTrace();
            broadcastState(job.id, 4);
        }
		// Always returns false; processJob ignores the value.
		return false;
	}

	/**
	 * MSG codes are handled by mHandler. The TYPE codes must match the "type" extra read by
	 * UpdateWeatherService.
	 */
	public static final int MSG_RAW_UPDATE = 1;
	public static final int MSG_SHOW_WRONG_TIME = 3;

	public static final int MSG_REFRESH = 2;

    public final static int TYPE_ADD_WEATHERS = 2;
	public final static int TYPE_ADD_ONE_WEATHER = 1;
	public final static int TYPE_ADD_ONE_WEATHER_FOR_CODE = 3;
    public final static int TYPE_STOP_UPDATE = 5;
    public final static int TYPE_FINISH = 4;
    public final static int TYPE_REFRESH = 10;
}
