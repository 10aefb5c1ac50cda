package com.obrivex.www.taiji.data.model;

/**
 * Bare reply of the video comment calls; status code 1 means success.
 */
public class CommentVideoBean {

    private int statusCode;
    private String msg;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }
}
