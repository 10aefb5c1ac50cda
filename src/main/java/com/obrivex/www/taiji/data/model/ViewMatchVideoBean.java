/*
 * Read-only holder of four strings: a video id, a title, a nickname and a video image, each with a
 * getter.
 */
package com.obrivex.www.taiji.data.model;

public class ViewMatchVideoBean {

    private String videoId;
    private String title;
    private String nickName;
    private String videoImage;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getNickName() {
        return nickName;
    }

    public String getVideoImage() {
        return videoImage;
    }
}
