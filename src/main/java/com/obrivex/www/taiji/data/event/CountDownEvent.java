package com.obrivex.www.taiji.data.event;

/**
 * One tick of a verification-code countdown. The same instance is reused for every tick of one
 * countdown; only mills changes. from tells which screen's countdown it belongs to.
 */
public class CountDownEvent {
    public static final int BY_PHONE = 0;
    public static final int BY_MAIL = 1;
    public static final int BY_FORGET = 2;

    /**
     * Seconds left (the name is historical).
     */
    private Long mills;
    private int from;

    public CountDownEvent(Long mills, int by) {
        this.mills = mills;
        this.from = by;
    }

    public Long getMills() {
        return mills;
    }

    public void setMills(Long mills) {
        this.mills = mills;
    }

    public int getFrom() {
        return from;
    }
}
