/*
 * Read-only reply with an int statusCode plus code and msg strings; nothing here checks either
 * code.
 */
package com.obrivex.www.taiji.data.model;

public class UploadVideoBean {

    private int statusCode;
    private String code;
    private String msg;

    public int getStatusCode() {
        return statusCode;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
