package com.obrivex.www.taiji.data.model;

public class LadderBean {

    private String name;
    private String headImage;
    /**
     * Average score, shown on the score ranking.
     */
    private String avg;
    /**
     * Like count, shown on the popularity ranking.
     */
    private int zan;

    public String getName() {
        return name;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getAvg() {
        return avg;
    }

    public int getZan() {
        return zan;
    }
}
