package com.obrivex.www.taiji.data.model;

/**
 * Server reply to an Alipay order, with the order params and sign in data. Once Alipay has run,
 * callers overwrite msg, and some also statusCode, with Alipay's result.
 */
public class PayBean {

    private int statusCode;
    private String msg;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String params;
        private String sign;

        public String getParams() {
            return params;
        }

        public String getSign() {
            return sign;
        }
    }
}
