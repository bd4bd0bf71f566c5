/*
 * Wraps a Baidu LocationClient configured for GCJ-02 coordinates with addresses, in battery-saving
 * mode with GPS off. requestLocation registers this object as the client's listener, stores the
 * callback, and either starts the client or asks it for a new fix. The SDK then calls
 * onReceiveLocation, which builds a LocationInfo with a composed address, range-checks it, and
 * passes it or null to the stored callback. Only the latest callback is kept, because every
 * request overwrites the field, and stop clears it.
 */
package com.cylano.core.storage.location;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * this class is used for Baidu's location.
 *
 */
public class LocationReceiver implements BDLocationListener {
    private LocationClient locationClient;
    private LocationProvider.LocationCallback callback = null;

    public LocationReceiver(Context context) {

        locationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("gcj02"); // 设置返回值的坐标类型
        // getString throws when the application label is not a resource (labelRes of 0). The
        // constructor then fails, and LocationProvider leaves its receiver null.
        option.setProdName(context.getString(context.getApplicationInfo().labelRes)); // 设置定位服务的client名
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving); // 设置定位模式
        option.setOpenGps(false);
        locationClient.setLocOption(option);
    }

    public void requestLocation(LocationProvider.LocationCallback callback) {
        try {
            locationClient.registerLocationListener(this);
            // Replacing the field means an earlier request still waiting for a fix will now report
            // to this callback instead.
            this.callback = callback;

            if (locationClient.isStarted()) {
                // Branches on the return code of requestLocation. Code 0 does nothing more, 1
                // starts the client, 6 retries once after a delay, and any other code reports null
                // at once.
                switch (locationClient.requestLocation()) {
                    case 0:
                        break;
                    case 1:
                    {
                        locationClient.start();
                        break;
                    }
                    case 6:
                    {
                        // wait a second, then ask again
                        Thread.sleep(1000L);
                        // The return code of this second request is not checked.
                        locationClient.requestLocation();
                        break;
                    }
                    default:
                    {
                        if (null != callback) {
                            callback.onLocation(null);
                        }
                        break;
                    }
                }
            } else {
                // A client that is not started is started here, and its first fix arrives in
                // onReceiveLocation.
                locationClient.start();
            }

        } catch (Exception e) {
            if (null != callback) {
                callback.onLocation(null);
            }
        }
    }

    public void stop() {
        try {
            if (null != locationClient) {
                // The callback is cleared first, so a late onReceiveLocation finds null and calls
                // nothing on either of its paths.
                callback = null;
                locationClient.unRegisterLocationListener(this);
                locationClient.stop();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Treats an empty string, null, and the literal texts "(null)" and "null" as absent.
     */
    private boolean isBlank(String s) {
        return (TextUtils.isEmpty(s) || s.equals("(null)") || s.equals("null"));
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (null != location && null != this.callback) {
            try {
                LocationFinder.LocationInfo info = new LocationFinder.LocationInfo();
                info.longitude = location.getLongitude();
                info.latitude = location.getLatitude();
                info.province = location.getProvince();
                info.city = location.getCity();
                info.district = location.getDistrict();
                StringBuilder sb = new StringBuilder();
                String street = location.getStreet();

                // Address parts are concatenated without separators. For example, province Hubei,
                // city Wuhan, district Hongshan and street Luoyu Road give HubeiWuhanHongshanLuoyu
                // Road.
                if (!isBlank(info.province)) {
                    sb.append(info.province);
                }

                // A city equal to the province is skipped, so a name like Beijing/Beijing appears
                // only once.
                if (!isBlank(info.city) && (isBlank(info.province) || !info.city.equals(info.province))) {
                    // the city already contains the province name
                    if (!isBlank(info.province) && info.city.startsWith(info.province)) {
                        // Clearing the buffer drops the province already appended, so it is not
                        // written twice.
                        sb.delete(0, sb.length());
                    }
                    sb.append(info.city);
                }

                if (!isBlank(info.district)) {
                    sb.append(info.district);
                }

                if (!isBlank(street)) {
                    sb.append(street);
                }

                info.address = sb.toString();

                Log.e("onReceiveLocation", "latitude = " + info.latitude + ", longitude = "
                        + info.longitude + ", city = " + info.city);
                // A result that fails the range check falls through to the null report below.
                if (isValidResult(info)) {
                    Log.e("onReceiveLocation", location.getAddrStr());
                    callback.onLocation(info);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached for a null location, a failed range check or an exception. The callback gets
        // null so LocationProvider can retry or fall back.
        try {
            if (null != callback) {
                callback.onLocation(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same bounds as LocationFinder.isValidLocation, and also rejects Double.MIN_VALUE,
     * the smallest positive double.
     */
    private boolean isValidResult(LocationFinder.LocationInfo location) {
        try {
            return location != null && location.latitude != 0 && location.longitude != 0
                    && location.latitude > -90 && location.latitude < 90
                    && location.longitude > -180 && location.longitude < 180
                    && location.latitude != Double.MIN_VALUE && location.longitude != Double.MIN_VALUE;
        } catch (Exception e) {

        }
        return false;
    }
}
