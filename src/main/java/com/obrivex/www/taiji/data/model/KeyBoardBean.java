package com.obrivex.www.taiji.data.model;

public class KeyBoardBean {

    /**
     * False for the delete and confirm keys.
     */
    private boolean isNum;
    /**
     * Key label.
     */
    private String num;

    public KeyBoardBean(boolean isNum, String num) {
        this.isNum = isNum;
        this.num = num;
    }

    public boolean isNum() {
        return isNum;
    }

    public String getNum() {
        return num;
    }
}
