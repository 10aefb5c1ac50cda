/*
 * Read-only video details: a tjd, title, image, pavilion name, cover image, video url and a
 * collected flag.
 */
package com.obrivex.www.taiji.data.model;

public class QGVideoInfoBean {

    private String tjd;
    private String title;
    private String image;
    private String pavilionName;
    private String videoImage;
    private String videoUrl;
    /**
     * No setter here, so this object keeps the collected state it was loaded with.
     */
    private boolean haveCollect;

    public String getTjd() {
        return tjd;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPavilionName() {
        return pavilionName;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isHaveCollect() {
        return haveCollect;
    }
}
