/*
 * Delivers one location result per locate call through a LocationCallback. locate asks
 * LocationReceiver twice, and that path calls the listener directly. If both answers are null or
 * the request throws, locate posts message 1 to mHandler, and the handler runs requestFix.
 * requestFix either registers GPS and network listeners guarded by a 20-second TimeoutTask, or
 * runs LocationFinder on a background thread when neither provider is enabled. Every system path
 * posts message 0, which the handler turns into a LocationInfo for the stored callback. Because of
 * this, locate must set the callback field before requestFix runs, and stop tears down the
 * receiver, the timer and both listeners.
 */
package com.cylano.core.storage.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cylano.core.util.HashUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * this class is used for get the location information.
 *
 */
public class LocationProvider {

    private LocationManager locationManager;
    private boolean gpsEnabled = false;
    private boolean networkEnabled = false;

    private Timer timer;
    private LocationReceiver receiver = null;

    private Context mContext;
    private LocationCallback callback;

    public LocationProvider(Context context) {
        this.mContext = HashUtils.toApplicationContext(context);
        try {
            // If building the receiver throws, receiver stays null. locate then fails inside its
            // try block and goes straight to the system path through message 1.
            receiver = new LocationReceiver(HashUtils.toApplicationContext(context));
        } catch (Exception e) {

        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this provider.
     * Results posted from the Timer thread, the worker thread and the listeners are therefore all
     * delivered on that thread. Message 0 carries a result, and message 1 starts requestFix.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    LocationFinder.LocationInfo info = null;
                    // obj can be null (no fix found), a LocationInfo from the LocationFinder
                    // thread, or a Location from a listener or the timeout. Any other type also
                    // ends as a null info, which the callback still receives.
                    if (null != msg.obj) {
                        if (msg.obj instanceof LocationFinder.LocationInfo) {
                            info = (LocationFinder.LocationInfo) msg.obj;
                        } else if (msg.obj instanceof Location) {
                            Location location = (Location) msg.obj;
                            info = new LocationFinder.LocationInfo();
                            info.longitude = location.getLongitude();
                            info.latitude = location.getLatitude();
                        }
                    }

                    if (null != callback) {
                        callback.onLocation(info);
                    }
                    break;
                }
                case 1: {
                    // The context stored at construction is used here, not the one passed to
                    // locate.
                    requestFix(mContext, callback);
                    break;
                }
            }
        }
    };

    /**
     * Whichever listener fires first cancels the timeout, posts its fix and unregisters both
     * listeners, so at most one listener result reaches the handler per requestFix.
     */
    LocationListener gpsListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
            // Cancelling before posting keeps the TimeoutTask from posting a second result, as
            // long as it has not already started running.
            timer.cancel();
            mHandler.sendMessage(mHandler.obtainMessage(0, location));
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(networkListener);
        }
    };

    LocationListener networkListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
            timer.cancel();
            mHandler.sendMessage(mHandler.obtainMessage(0, location));
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(gpsListener);
        }
    };

    // Request a single location result from the GPS or network provider,
    // or from the last known position when neither is enabled.
    private void requestFix(final Context context, LocationCallback callback) {
        try {
            // The manager is fetched lazily and kept, because stop and TimeoutTask use the same
            // field.
            if (null == locationManager) {

                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            }

            try {
                // If isProviderEnabled throws, the flag keeps its previous value: false at first,
                // or whatever an earlier call left.
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
            }
            try {
                networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception e) {
            }

            if (!gpsEnabled && !networkEnabled) {

                // LocationFinder runs off the handler thread; its result, possibly null, comes
                // back as message 0.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        LocationFinder.LocationInfo info = new LocationFinder(context).getLocation();

                        mHandler.sendMessage(mHandler.obtainMessage(0, info));
                    }
                }).start();
            } else {
                if (gpsEnabled) {
                    // A minimum time and distance of 0 ask for updates as often as possible.
                    // requestFix runs from the handler, so updates arrive on the handler's Looper,
                    // and each listener removes itself after its first fix.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
                }

                if (networkEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
                }

                // A new Timer is created on each call; 1000 * 20 = 20000 ms until TimeoutTask
                // falls back to the last known fixes.
                timer = new Timer();
                timer.schedule(new TimeoutTask(), 1000 * 20);
            }
        } catch (Exception e) {
            // On a failure here, the callback gets null directly rather than through the handler.
            if (null != callback) {
                callback.onLocation(null);
            }
            e.printStackTrace();
        }
    }

    // Request a single location result from Baidu, asking once more if there is none,
    // then fall back to the location providers of the system.
    public boolean locate(Context context, final LocationCallback listener) {
        // The listener is stored for the system path, because the handler reads the callback field
        // instead of the parameter.
        callback = listener;
        try {
            // First Baidu attempt. A null answer triggers one more request, and a second null
            // hands over to requestFix through message 1.
            receiver.requestLocation(new LocationCallback() {
                @Override
                public void onLocation(LocationFinder.LocationInfo info) {
                    if (null == info) {
                        receiver.requestLocation(new LocationCallback() {
                            @Override
                            public void onLocation(LocationFinder.LocationInfo info) {
                                if (null != info) {
                                    listener.onLocation(info);
                                } else {
                                    mHandler.sendEmptyMessage(1);
                                }
                            }
                        });
                    } else {
                        listener.onLocation(info);
                    }
                }
            });
        } catch (Exception e) {
            // Any exception, including a null receiver, skips the Baidu path entirely.
            mHandler.sendEmptyMessage(1);
        }
        // The result always arrives only through the listener; the returned value is always true.
        return true;
    }

    /**
     * Stops the Baidu client, cancels the timeout and removes the system listeners.
     */
    public void stop() {
        // Each step is null-checked, because locationManager and timer exist only after requestFix
        // has run; exceptions are swallowed.
        try {
            if (null != receiver) {
                receiver.stop();
            }

            if (null != timer) {
                timer.cancel();
            }
            if (null != locationManager) {
                locationManager.removeUpdates(gpsListener);
                locationManager.removeUpdates(networkListener);
            }
        } catch (Exception e) {

        }
    }

    public static abstract class LocationCallback {
        public abstract void onLocation(LocationFinder.LocationInfo info);
    }

    /**
     * Runs on the Timer thread 20 seconds after requestFix if no listener fired. It unregisters
     * both listeners and falls back to the last known fixes of the enabled providers.
     */
    class TimeoutTask extends TimerTask {
        @Override
        public void run() {

            try {
                locationManager.removeUpdates(gpsListener);
                locationManager.removeUpdates(networkListener);
                Location gpsLocation = null;
                Location networkLocation = null;
                if (gpsEnabled) {
                    gpsLocation = locationManager
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }

                if (networkEnabled) {
                    networkLocation = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }

                if (null != gpsLocation && null != networkLocation) {
                    // Picks the fix with the larger getTime value; for example, GPS at 5000 and
                    // network at 4000 sends the GPS fix.
                    if (gpsLocation.getTime() > networkLocation.getTime())
                        mHandler.sendMessage(mHandler.obtainMessage(0, gpsLocation));
                    else
                        mHandler.sendMessage(mHandler.obtainMessage(0, networkLocation));
                    return;
                } else if (null != gpsLocation) {
                    mHandler.sendMessage(mHandler.obtainMessage(0, gpsLocation));
                    return;
                } else if (null != networkLocation) {
                    mHandler.sendMessage(mHandler.obtainMessage(0, networkLocation));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when neither provider has a last known fix or an exception occurred; posting
            // null still gives the callback exactly one answer.
            mHandler.sendMessage(mHandler.obtainMessage(0, null));
        }
    }
}
