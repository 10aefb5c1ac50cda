/*
 * Holds a single message string, readable only through getMsg.
 */
package com.obrivex.www.taiji.data.model;

public class VideoZanBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
