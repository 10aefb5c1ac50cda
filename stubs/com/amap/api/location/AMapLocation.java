/*
 * Stand-in for AMap location's fix (the served AMap location jar needs the device's location
 * services and AMap's servers, neither of which is here): a position with its accuracy, the
 * province and city it lies in, and an error code (0 for a good fix) with its message.
 */
package com.amap.api.location;

public class AMapLocation {

    private final String provider;
    private double latitude;
    private double longitude;
    private float accuracy;
    private String province = "";
    private String city = "";
    private String address = "";
    private String cityCode = "";
    private String adCode = "";
    private int errorCode;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** Accuracy radius in metres. */
    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    /** The province's full name, e.g. "上海市". */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** The city's telephone code; the stand-in leaves it empty. */
    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /** The administrative code of the city. */
    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /** 0 for a good fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    @Override
    public String toString() {
        return "AMapLocation{" + latitude + "," + longitude + " " + address + " errorCode=" + errorCode + "}";
    }
}
