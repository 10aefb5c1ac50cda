/*
 * Mutable option entry with a level, type, star count, price, price type and check flag; every
 * field has a getter and a setter, so a list of these can be edited in place.
 */
package com.obrivex.www.taiji.data.model;

public class VipBean {

    private int level;
    private String type;
    private int star;
    /**
     * price is a double, so sums or displays can show binary rounding; for example, 0.1 plus 0.2
     * gives 0.30000000000000004.
     */
    private double price;
    private String priceType;
    private boolean check;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
