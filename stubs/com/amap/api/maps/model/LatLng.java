/*
 * Stand-in for the AMap 3D map's coordinate (the served AMap 3D map jar draws through a native
 * Android library that cannot load here). A latitude and longitude in degrees.
 */
package com.amap.api.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
