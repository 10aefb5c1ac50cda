/*
 * Mutable image and content pair, built empty, with both values, or with only an image.
 */
package com.obrivex.www.taiji.data.model;

public class NetDescBean {

    private String image;
    private String content;

    /**
     * Leaves both fields null until the setters run.
     */
    public NetDescBean() {
    }

    public NetDescBean(String image, String content) {
        this.image = image;
        this.content = content;
    }

    /**
     * Content stays null here, so getContent can return null.
     */
    public NetDescBean(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
