/*
 * Holds one match entry order as the server returns it: order id, title, entrant name, price,
 * creation time and a state string.
 */
package com.obrivex.www.taiji.data.model;

public class ApplyGameOrderBean {

    private String orderId;
    private String state;
    private String title;
    private String name;
    private double price;
    private String createTime;

    public String getOrderId() {
        return orderId;
    }

    /**
     * "0" unpaid, "1" paid, "2" or "invalid" cancelled.
     */
    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * State is the only field with a setter, so a screen can update it in place using the values
     * listed on getState.
     */
    public void setState(String state) {
        this.state = state;
    }
}
