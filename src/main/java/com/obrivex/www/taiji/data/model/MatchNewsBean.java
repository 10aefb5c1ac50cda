package com.obrivex.www.taiji.data.model;

public class MatchNewsBean {

    private String newsId;

    public String getNewsId() {
        return newsId;
    }
}
