/*
 * Stand-in for AMap location's client (the served AMap location jar needs the device's location
 * services and AMap's servers, neither of which is here). The position is a setting: the system
 * property taiji.location as "latitude,longitude" (e.g. -Dtaiji.location=32.04,118.77), by
 * default Shanghai (31.231706,121.472644). After startLocation the listener gets a fix at once
 * (posted to the main thread) and then one every option interval until stopLocation; the
 * province, city and code come from the nearest capital in the geocoder stand-in's table.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.RegionTable;

public class AMapLocationClient {

    /** The system property holding "latitude,longitude". */
    public static final String LOCATION_PROPERTY = "taiji.location";

    private static final String TAG = "AMapLocationClient";
    private static final double DEFAULT_LATITUDE = 31.231706;
    private static final double DEFAULT_LONGITUDE = 121.472644;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::deliverFix;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /** Starts the fixes: the first one is posted now, the next after each interval. */
    public void startLocation() {
        started = true;
        mainHandler.removeCallbacks(tick);
        mainHandler.post(tick);
    }

    /** Stops the fixes; none arrives after this. */
    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(tick);
    }

    /** Releases the client: stops the fixes and drops the listener. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public boolean isStarted() {
        return started;
    }

    private void deliverFix() {
        if (!started) {
            return;
        }
        if (listener != null) {
            listener.onLocationChanged(currentLocation());
        }
        if (started && option.getInterval() > 0) {
            mainHandler.postDelayed(tick, option.getInterval());
        }
    }

    /** The fix for the configured position, named after its nearest capital. */
    static AMapLocation currentLocation() {
        double latitude = DEFAULT_LATITUDE;
        double longitude = DEFAULT_LONGITUDE;
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value != null && !value.trim().isEmpty()) {
            String[] parts = value.split(",");
            try {
                if (parts.length != 2) {
                    throw new NumberFormatException(value);
                }
                latitude = Double.parseDouble(parts[0].trim());
                longitude = Double.parseDouble(parts[1].trim());
            } catch (NumberFormatException e) {
                Log.w(TAG, LOCATION_PROPERTY + " is not \"latitude,longitude\": " + value);
                latitude = DEFAULT_LATITUDE;
                longitude = DEFAULT_LONGITUDE;
            }
        }
        GeocodeAddress place = RegionTable.nearest(latitude, longitude);
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(30f);
        location.setProvince(place.getProvince());
        location.setCity(place.getCity());
        location.setAddress(place.getFormatAddress());
        location.setAdCode(place.getAdcode());
        return location;
    }
}
