package com.obrivex.www.taiji.data.model;

public class AggerFriendBean {

    private String code;
    /**
     * Pending friend-request count. This bean is returned bare, not wrapped in BaseBean.
     */
    private int data;

    public String getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
