/*
 * Read-only news article: id, title, source, cover, type, a Date creation time and a comment
 * count. It also holds its content blocks as NewsParams and its comments as NewsComment.
 */
package com.obrivex.www.taiji.data.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsDetail {

    private String newsId;
    private String title;
    private String source;
    private String cover;
    private String type;
    /**
     * The getter returns this Date object itself, so calling setTime on it changes this bean.
     */
    private Date createTime;
    private int comment;
    private List<NewsParams> newsContentPoList;
    /**
     * Declared as ArrayList rather than List, so its getter gives callers the concrete type.
     */
    private ArrayList<NewsComment> newsCommentUserPoList;

    public String getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getCover() {
        return cover;
    }

    public String getType() {
        return type;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getComment() {
        return comment;
    }

    public List<NewsParams> getNewsContentPoList() {
        return newsContentPoList;
    }

    public ArrayList<NewsComment> getNewsCommentUserPoList() {
        return newsCommentUserPoList;
    }
}
