package com.obrivex.www.taiji.data.model;

import com.amap.api.services.geocoder.GeocodeAddress;

/**
 * A geocoded province, used to place that province's marker on the map.
 */
public class SearchCityCoordBean {

    private String provnice;
    private GeocodeAddress geocodeAddress;

    public SearchCityCoordBean(String provnice, GeocodeAddress geocodeAddress) {
        this.provnice = provnice;
        this.geocodeAddress = geocodeAddress;
    }

    public String getProvnice() {
        return provnice;
    }

    public GeocodeAddress getGeocodeAddress() {
        return geocodeAddress;
    }
}
