/*
 * Stand-in for AMap search's geocode answer (the served AMap search jar reaches AMap's servers,
 * which are not reachable here): the query and the places found, best first.
 */
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

public class GeocodeResult {

    private final GeocodeQuery query;
    private final List<GeocodeAddress> addresses;

    public GeocodeResult(GeocodeQuery query, List<GeocodeAddress> addresses) {
        this.query = query;
        this.addresses = new ArrayList<>(addresses);
    }

    public GeocodeQuery getGeocodeQuery() {
        return query;
    }

    /** The places found; empty when none matched. */
    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
