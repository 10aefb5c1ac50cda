package com.obrivex.www.taiji.data.model;

public class ApplyGameOrderBean {

    private String orderId;
    private String state;

    public String getOrderId() {
        return orderId;
    }

    public void setState(String state) {
        this.state = state;
    }
}
