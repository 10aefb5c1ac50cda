/*
 * Read-only news item of a match: id, title, cover image and creation time, all strings with
 * getters only.
 */
package com.obrivex.www.taiji.data.model;

public class MatchNewsBean {

    private String newsId;
    private String title;
    private String cover;
    private String createTime;

    public String getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }
}
