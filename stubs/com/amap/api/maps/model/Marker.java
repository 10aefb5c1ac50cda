/*
 * Stand-in for the AMap 3D map's marker (the served AMap 3D map jar draws through a native
 * Android library that cannot load here): what AMap.addMarker put on the map. Each marker is its
 * own key (identity equality), as the app keeps them in a map.
 */
package com.amap.api.maps.model;

public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    @Override
    public String toString() {
        return "Marker{" + getTitle() + " @" + getPosition() + "}";
    }
}
