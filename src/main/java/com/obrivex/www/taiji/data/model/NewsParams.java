/*
 * One read-only block of article content: a text, an image link and a video link, each null unless
 * filled.
 */
package com.obrivex.www.taiji.data.model;

public class NewsParams {

    private String content;
    private String imageUrl;
    private String videoUrl;

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
