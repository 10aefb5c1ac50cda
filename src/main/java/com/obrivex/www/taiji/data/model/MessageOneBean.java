/*
 * Holds one moment's author fields, text, media links, creation time, its list of TopicZanPoList
 * entries and its comments. Every field except haveZan has only a getter. That leaves the liked
 * state as the only value that can change in place after loading, through setHaveZan.
 */
package com.obrivex.www.taiji.data.model;

import java.util.List;

/**
 * A single friend-circle moment as loaded for its detail screen.
 */
public class MessageOneBean {

    private String topicId;
    private String tjd;
    private String nickName;
    private String note;
    private String headImage;
    private String content;
    private String url;
    private String videoUrl;
    /**
     * The getter returns this list itself rather than a copy, so a caller that edits the returned
     * list edits this bean.
     */
    private List<String> imageUrl;
    /**
     * Creation time in seconds, as a numeric string.
     */
    private String createTime;
    /**
     * Defaults to false until filled or set with setHaveZan.
     */
    private boolean haveZan;
    /**
     * Returned as the stored instance, null unless filled, so callers must allow for a missing
     * list.
     */
    private List<TopicZanPoList> topicZanPoList;
    private List<CircleComment> topicCommentPoList;

    public String getTopicId() {
        return topicId;
    }

    public String getTjd() {
        return tjd;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNote() {
        return note;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    /**
     * Parse the string, then multiply by 1000 for a Date: "1500000000" becomes 1500000000000
     * milliseconds.
     */
    public String getCreateTime() {
        return createTime;
    }

    public boolean isHaveZan() {
        return haveZan;
    }

    public void setHaveZan(boolean haveZan) {
        this.haveZan = haveZan;
    }

    public List<TopicZanPoList> getTopicZanPoList() {
        return topicZanPoList;
    }

    public List<CircleComment> getTopicCommentPoList() {
        return topicCommentPoList;
    }
}
