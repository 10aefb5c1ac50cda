package com.obrivex.www.taiji.data.model;

/**
 * One row of a text picker. value is a short form of the title; no screen reads it.
 */
public class TextItemBean {

    private String title;
    private String value;

    public TextItemBean(String title) {
        this.title = title;
    }

    public TextItemBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }
}
