/*
 * Stand-in for Baidu location's listener (a device service).
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
