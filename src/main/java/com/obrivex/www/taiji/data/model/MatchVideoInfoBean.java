/*
 * Most fields are filled by reflection and read through getters. zan and flag are the only ones
 * with setters, so a like can be shown by changing both on the same object. For instance, flag
 * goes from 0 to 1 and zan from 12 to 13, without fetching the detail again.
 */
package com.obrivex.www.taiji.data.model;

import java.util.List;

/**
 * Detail of a match video. clbc, wycq, gsws, wwsq and wzff are the counts of the five assist
 * options.
 */
public class MatchVideoInfoBean {

    private String title;
    private String name;
    private String team;
    private String coverImg;
    private String videoUrl;
    /**
     * Play count.
     */
    private int re;
    private int zan;
    /**
     * 1 when the current user has liked the video.
     */
    private int flag;
    private int clbc;
    private int wycq;
    private int gsws;
    private int wwsq;
    private int wzff;
    /**
     * Nothing initialises this list, so it stays null when the reply has no such array.
     */
    private List<MatchVideoZanListBean> matchVideoZanList;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getTeam() {
        return team;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getRe() {
        return re;
    }

    public int getZan() {
        return zan;
    }

    /**
     * Replaces the count outright rather than adding to it; callers pass the new total.
     */
    public void setZan(int zan) {
        this.zan = zan;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getClbc() {
        return clbc;
    }

    public int getWycq() {
        return wycq;
    }

    public int getGsws() {
        return gsws;
    }

    public int getWwsq() {
        return wwsq;
    }

    public int getWzff() {
        return wzff;
    }

    public List<MatchVideoZanListBean> getMatchVideoZanList() {
        return matchVideoZanList;
    }
}
