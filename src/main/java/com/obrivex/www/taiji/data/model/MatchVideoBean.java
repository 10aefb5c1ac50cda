/*
 * Read-only match video list entry. zan is an int like count, the other four fields are strings,
 * and none has a setter.
 */
package com.obrivex.www.taiji.data.model;

public class MatchVideoBean {

    private String videoId;
    private String name;
    private String temp;
    private String coverImg;
    private int zan;

    public String getVideoId() {
        return videoId;
    }

    public String getName() {
        return name;
    }

    public String getTemp() {
        return temp;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getZan() {
        return zan;
    }
}
