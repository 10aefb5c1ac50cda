/*
 * Mutable form state: every field has a getter and a setter, fields are filled one by one, and no
 * setter checks its value. The time field holds epoch milliseconds, and getTimeDate formats it on
 * each call. The picked video is held as a LocalMedia from the picture library. Nothing here
 * checks that a field has been filled, so any of them can still be null or 0 when read.
 */
package com.obrivex.www.taiji.data.model;

import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * What the match entry form collects before the video upload and payment.
 */
public class RegistrantsBean {

    private String matchId;
    /**
     * Int code with no range check; 0 until set.
     */
    private int type;
    private String name;
    /**
     * Int code with no range check; 0 until set.
     */
    private int sex;
    /**
     * Epoch milliseconds, as new Date(time) in getTimeDate expects. When left at 0, getTimeDate
     * formats the epoch day in the default time zone.
     */
    private long time;
    private String address;
    private String phone;
    private String sects;
    private String item;
    private String group;
    private String title;
    private String desc;
    /**
     * Plain int, 0 until set.
     */
    private int number;
    private String card;
    /**
     * Null until setVideo runs; getVideo returns it without a check.
     */
    private LocalMedia video;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getTime() {
        return time;
    }

    /**
     * Must be milliseconds. Passing seconds, e.g. 1500000000 instead of 1500000000000, lands about
     * 17 days after the epoch.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSects() {
        return sects;
    }

    public void setSects(String sects) {
        this.sects = sects;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public LocalMedia getVideo() {
        return video;
    }

    public void setVideo(LocalMedia video) {
        this.video = video;
    }

    /**
     * The time as a yyyy-MM-dd date, which is how the form shows it and the server receives it.
     */
    public String getTimeDate() {
        // Builds a new formatter each call, using the default locale and time zone, so one instant
        // can give different days in different zones.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }
}
