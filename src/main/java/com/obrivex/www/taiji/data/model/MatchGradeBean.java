package com.obrivex.www.taiji.data.model;

public class MatchGradeBean {

    private String avg;

    public String getAvg() {
        return avg;
    }
}
