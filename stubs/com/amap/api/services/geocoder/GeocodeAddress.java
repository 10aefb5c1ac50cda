/*
 * Stand-in for AMap search's geocoded place (the served AMap search jar reaches AMap's servers,
 * which are not reachable here): its full name, province, city, administrative code and
 * coordinates. A province's place has an empty city.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {

    private final String formatAddress;
    private final String province;
    private final String city;
    private final String adcode;
    private final LatLonPoint latLonPoint;

    public GeocodeAddress(String formatAddress, String province, String city, String adcode,
                          LatLonPoint latLonPoint) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.adcode = adcode;
        this.latLonPoint = latLonPoint;
    }

    /** The full name, e.g. "江苏省南京市". */
    public String getFormatAddress() {
        return formatAddress;
    }

    /** The province's full name, e.g. "江苏省" or "上海市". */
    public String getProvince() {
        return province;
    }

    /** The city's full name, or "" for a province. */
    public String getCity() {
        return city;
    }

    /** The administrative code, e.g. "320000" for a province, "320100" for its capital. */
    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    @Override
    public String toString() {
        return formatAddress + "(" + adcode + ")@" + latLonPoint;
    }
}
