/*
 * Vote detail with a title, an image, start and end times as strings, three int counters, and
 * description and rule text.
 */
package com.obrivex.www.taiji.data.model;

public class VoteDetailBean {

    private String title;
    private String image;
    /**
     * Start and end times are plain strings, so ordering or comparing them requires parsing first.
     */
    private String startTime;
    private String endTime;
    /**
     * num and vote have setters but count does not, so only the first two can be updated after
     * loading.
     */
    private int num;
    private int vote;
    private int count;
    private String desc;
    private String rule;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    public int getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public String getRule() {
        return rule;
    }
}
