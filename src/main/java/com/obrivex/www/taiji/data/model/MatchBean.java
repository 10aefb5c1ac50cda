package com.obrivex.www.taiji.data.model;

public class MatchBean {

    private String matchId;

    public String getMatchId() {
        return matchId;
    }
}
