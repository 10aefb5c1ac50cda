package com.obrivex.www.taiji.data.model;

/**
 * One row of a match bill: a charge, or one selected option of a charge, at the charge's price.
 */
public class MatchPayBean {

    private String item;
    private String option;
    private double price;

    public MatchPayBean(String item, double price) {
        this.item = item;
        this.price = price;
    }

    public MatchPayBean(String item, String option, double price) {
        this.item = item;
        this.option = option;
        this.price = price;
    }

    public String getItem() {
        return item;
    }

    /**
     * Null for a plain charge row.
     */
    public String getOption() {
        return option;
    }

    public double getPrice() {
        return price;
    }
}
