/*
 * Stand-in for Baidu location's client (a device service): reports the platform
 * LocationManager's last fix, network first, then GPS, or null when there is none.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
    }

    public synchronized void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        report();
    }

    public void stop() {
        started = false;
    }

    /** 0 when a request is made, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        report();
        return 0;
    }

    private void report() {
        BDLocation result = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (fix != null) {
                result = new BDLocation(fix.getLatitude(), fix.getLongitude());
            }
        } catch (SecurityException e) {
            result = null;
        }
        List<BDLocationListener> targets;
        synchronized (this) {
            targets = new ArrayList<BDLocationListener>(listeners);
        }
        for (BDLocationListener listener : targets) {
            listener.onReceiveLocation(result);
        }
    }
}
