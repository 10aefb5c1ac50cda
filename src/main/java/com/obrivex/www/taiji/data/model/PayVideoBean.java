/*
 * Read-only title, content and video image of a video, exposed through getters only.
 */
package com.obrivex.www.taiji.data.model;

public class PayVideoBean {

    private String title;
    private String content;
    private String videoImage;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getVideoImage() {
        return videoImage;
    }
}
