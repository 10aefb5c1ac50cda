/*
 * Ware model shared by several lists. Most fields are set only by reflection and have getters
 * only. select and collect have setters, so a screen can flip those two flags on the same object
 * without reloading it. Money fields are integers in hundredths of a yuan, which avoids
 * floating-point rounding.
 */
package com.obrivex.www.taiji.data.model;

import java.util.List;

/**
 * A ware as listed in the mall, the cart and the collection.
 */
public class MallListBean {

    private String wareId;
    private String name;
    private String image;
    /**
     * Category index.
     */
    private int type;
    private int num;
    /**
     * Price in hundredths of a yuan.
     */
    private int price;
    /**
     * Freight in hundredths of a yuan.
     */
    private int expressPrice;
    private String desc;
    private String addr;
    /**
     * Nothing initialises this list, so it is null when the reply omits it.
     */
    private List<String> descImg;
    /**
     * Defaults to false and is changed in place through setSelect.
     */
    private boolean select;
    private String size;
    private String phone;
    private String sellerTjd;
    /**
     * Whether the current user collected the ware.
     */
    private boolean collect;

    public String getWareId() {
        return wareId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public int getNum() {
        return num;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Uses the same unit as getPrice. For example, price 1999 plus expressPrice 500 gives 2499,
     * which is 24.99 yuan.
     */
    public int getExpressPrice() {
        return expressPrice;
    }

    public String getDesc() {
        return desc;
    }

    public String getAddr() {
        return addr;
    }

    public List<String> getDescImg() {
        return descImg;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSize() {
        return size;
    }

    public String getPhone() {
        return phone;
    }

    public String getSellerTjd() {
        return sellerTjd;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
