/*
 * Reads a coarse position synchronously and returns it as a LocationInfo, or null. It first takes
 * the last known fix of the network provider from LocationManager. When that gives nothing, it
 * reads the base station coordinates of a CDMA cell and converts them to degrees. Either result is
 * returned only if it passes the range check in isValidLocation. The constructor looks up both
 * system services once, so getLocation can be called repeatedly on the same instance.
 */
package com.cylano.core.storage.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;

/**
 * this class is used for get the location use the system default provider.
 */
public class LocationFinder {
    public Context mContext;

    private TelephonyManager telephonyManager = null;

    private LocationManager mLocationManager = null;
    private String language = "zh_cn";

    public LocationFinder(Context context) {
        this.mContext = context;
        mLocationManager = (LocationManager) mContext
                .getSystemService(Context.LOCATION_SERVICE);

        telephonyManager = (TelephonyManager) mContext
                .getSystemService(Context.TELEPHONY_SERVICE);

    }

    public LocationInfo getLocation() {
        LocationInfo location = getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // The CDMA fallback runs only when getLastKnownLocation returned null. A non-null fix that
        // fails the range check skips the fallback and becomes null at the return.
        if (!isValidLocation(location) && null == location) {
            try {
                CdmaCellLocation cellLocation = getCdmaLocation();
                if (null != cellLocation) {
                    location = new LocationInfo();
                    // base station coordinates are given in units of 0.25 seconds
                    location.latitude = cellLocation.getBaseStationLatitude() / 14400.0;
                    // Example: a raw base station value of 1656000 gives 1656000 / 14400.0 = 115.0
                    // degrees.
                    location.longitude = cellLocation.getBaseStationLongitude() / 14400.0;
                }
            } catch (Exception e) {

            }
        }

        return isValidLocation(location) ? location : null;
    }

    /**
     * Any exception from the provider lookup is printed and yields null, the same as having no
     * fix.
     */
    private LocationInfo getLastKnownLocation(String locProvider) {

        LocationInfo loc = null;
        try {
            Location location = mLocationManager
                    .getLastKnownLocation(locProvider);

            if (null != location) {
                loc = new LocationInfo();
                loc.latitude = location.getLatitude();
                loc.longitude = location.getLongitude();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loc;
    }

    /**
     * Rejects null, an exact zero on either axis, and values at or past the bounds; because the
     * comparisons are strict, latitude 90.0 or longitude -180.0 also fail.
     */
    private boolean isValidLocation(LocationInfo location) {
        return location != null && location.latitude != 0 && location.longitude != 0
                && location.latitude > -90 && location.latitude < 90
                && location.longitude > -180 && location.longitude < 180;
    }

    /**
     * Returns null on non-CDMA phones, and also when reading or casting the cell location throws.
     */
    private CdmaCellLocation getCdmaLocation() {
        CdmaCellLocation cellLocation = null;
        int phoneType = telephonyManager.getPhoneType();
        // the base station position is only read on CDMA networks
        if (phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
            try {
                cellLocation = (CdmaCellLocation) telephonyManager.getCellLocation();
            } catch (Exception e) {
                e.printStackTrace();
                cellLocation = null;
            }
        } else {
            cellLocation = null;
        }
        return cellLocation;
    }

    /**
     * Only latitude and longitude are set by this class; province, city, district and address are
     * filled by LocationReceiver.
     */
    static public class LocationInfo {
        public String city;
        public String province;
        public String district;
        public double latitude;
        public double longitude;
        public String address;
    }
}
