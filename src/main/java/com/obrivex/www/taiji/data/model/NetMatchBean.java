/*
 * Read-only match summary: id, title, cover, start and end times kept as strings, an entry count
 * and a finish value.
 */
package com.obrivex.www.taiji.data.model;

public class NetMatchBean {

    private String matchId;
    private String title;
    private String cover;
    private String startTime;
    private String endTime;
    private int entryNum;
    /**
     * Plain int, left at 0 if never filled; nothing here checks its range.
     */
    private int finish;

    public String getMatchId() {
        return matchId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getEntryNum() {
        return entryNum;
    }

    public int getFinish() {
        return finish;
    }
}
