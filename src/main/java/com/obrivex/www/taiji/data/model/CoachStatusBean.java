package com.obrivex.www.taiji.data.model;

public class CoachStatusBean {

    /**
     * Audit state of the coach application; "0" is pending and "2" is rejected.
     */
    private String audit;

    public String getAudit() {
        return audit;
    }
}
