/*
 * Stand-in for the AMap 3D map's "my location" dot style (the served AMap 3D map jar draws
 * through a native Android library that cannot load here). The stand-in map draws no dot; the
 * style is only kept.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {

    private boolean showMyLocation = true;
    private int myLocationType;

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
