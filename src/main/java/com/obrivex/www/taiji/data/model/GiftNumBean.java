package com.obrivex.www.taiji.data.model;

public class GiftNumBean {

    private String content;
    /**
     * Gift count; 0 marks the entry that asks for a custom amount.
     */
    private int number;

    public GiftNumBean(String content, int number) {
        this.content = content;
        this.number = number;
    }

    public String getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }
}
