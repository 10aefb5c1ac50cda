package com.obrivex.www.taiji.data.event;

/**
 * Result of a WeChat payment. Code 0 means success.
 */
public class WXPayEvent {
    private int code;

    public WXPayEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
