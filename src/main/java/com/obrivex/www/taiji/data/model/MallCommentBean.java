/*
 * Read-only review row. Every field, the creation time included, is a string, so any date
 * formatting or ordering by time must parse createTime first.
 */
package com.obrivex.www.taiji.data.model;

/**
 * A review of a ware (mall/selCommnet).
 */
public class MallCommentBean {

    private String commentId;
    private String parentId;
    private String tjd;
    private String nickName;
    private String headImage;
    private String content;
    private String createTime;

    public String getCommentId() {
        return commentId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTjd() {
        return tjd;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
