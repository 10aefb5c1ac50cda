package com.obrivex.www.taiji.data.model;

public class MatchBean {

    private String matchId;
    private String title;
    private String coverImg;
    private int finish;
    private String startTime;
    private String endTime;

    public String getMatchId() {
        return matchId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    /**
     * 0 while the match is under way; any other value once it has ended.
     */
    public int getFinish() {
        return finish;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
