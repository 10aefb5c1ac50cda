package com.obrivex.www.taiji.data.model;

import java.io.Serializable;

/**
 * A pavilion shown on the map. Passed between screens as a Serializable extra.
 */
public class MapCityBean implements Serializable {

    private String pavilionId;
    private String pavilionName;
    private String pavilionPhone;
    /**
     * JSON array of image urls.
     */
    private String pavImage;
    private String province;
    private String city;
    private String addr;
    /**
     * Owner of the pavilion.
     */
    private String tjd;
    private String contactName;
    private String message;
    /**
     * Coach level as an integer string.
     */
    private String coachLevel;
    /**
     * Whether the current user is a student of the pavilion.
     */
    private boolean student;

    public String getPavilionId() {
        return pavilionId;
    }

    public String getPavilionName() {
        return pavilionName;
    }

    public String getPavilionPhone() {
        return pavilionPhone;
    }

    public String getPavImage() {
        return pavImage;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddr() {
        return addr;
    }

    public String getTjd() {
        return tjd;
    }

    public String getContactName() {
        return contactName;
    }

    public String getMessage() {
        return message;
    }

    public String getCoachLevel() {
        return coachLevel;
    }

    public boolean isStudent() {
        return student;
    }
}
