/*
 * Stand-in for AMap location's client options (the served AMap location jar needs the device's
 * location services and AMap's servers, neither of which is here). Only the interval changes
 * what the stand-in client does; the address is always filled and the mode is only kept.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    private long interval = 2000L;
    private boolean needAddress = true;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    /** Milliseconds between fixes. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    /** How a device would find its position (names as the SDK spells them). */
    public enum AMapLocationMode {
        Battery_Saving,
        Hight_Accuracy
    }
}
