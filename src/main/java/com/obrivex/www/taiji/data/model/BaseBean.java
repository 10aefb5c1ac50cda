package com.obrivex.www.taiji.data.model;

/**
 * The server's response wrapper. statusCode 1 means success; code carries an error code such as
 * HttpCode.TOKEN_LOST, msg the server's message and data the payload.
 */
public class BaseBean<T> {

    private int statusCode;
    private String code;
    private String msg;
    private T data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
