/*
 * Vote entry with an enrollId, name, image, description and count; only num can change after the
 * entry is filled.
 */
package com.obrivex.www.taiji.data.model;

public class VoteBean {

    private int enrollId;
    private String name;
    private String image;
    private String desc;
    private int num;

    public int getEnrollId() {
        return enrollId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDesc() {
        return desc;
    }

    public int getNum() {
        return num;
    }

    /**
     * Stores the count exactly as given, with no bounds check and no increment logic.
     */
    public void setNum(int num) {
        this.num = num;
    }
}
