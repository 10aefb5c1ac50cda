/*
 * Stand-in for AMap location's listener (the served AMap location jar needs the device's
 * location services and AMap's servers, neither of which is here).
 */
package com.amap.api.location;

/** Receives location fixes on the main thread. */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
