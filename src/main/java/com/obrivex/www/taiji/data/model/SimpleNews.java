/*
 * Read-only news list item: id, title, type, cover, a Date creation time and a re string.
 * getCreateTime returns the stored Date itself, so a caller changing it changes this bean.
 */
package com.obrivex.www.taiji.data.model;

import java.util.Date;

public class SimpleNews {

    private String newsId;
    private String title;
    private String type;
    private String cover;
    private Date createTime;
    private String re;

    public String getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getCover() {
        return cover;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getRe() {
        return re;
    }
}
