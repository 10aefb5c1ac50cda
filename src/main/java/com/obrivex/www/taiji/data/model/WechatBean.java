package com.obrivex.www.taiji.data.model;

/**
 * Server reply to a WeChat order. DataBean (a WechatPayBean) holds the fields that are copied into a PayReq.
 */
public class WechatBean {

    private int statusCode;
    private String msg;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /** The WeChat order under the name these callers use; its fields are WechatPayBean's. */
    public static class DataBean extends WechatPayBean {
    }
}
