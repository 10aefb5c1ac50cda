/*
 * Stand-in for AMap search's geocode query (the served AMap search jar reaches AMap's servers,
 * which are not reachable here): a place name, and the city to search in (may be null).
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
