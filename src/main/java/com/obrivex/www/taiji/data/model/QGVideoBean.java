/*
 * Read-only video summary: id, title, content and cover image, exposed through getters only.
 */
package com.obrivex.www.taiji.data.model;

public class QGVideoBean {

    private String videoId;
    private String title;
    private String content;
    private String videoImage;

    public String getVideoId() {
        return videoId;
    }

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
