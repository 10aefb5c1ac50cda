/*
 * Mutable pair of a city name and an int count. num starts at 0 and can be set to any value,
 * negatives included.
 */
package com.obrivex.www.taiji.data.model;

public class TaijiMapCityBean {

    private String cityName;
    private int num;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
