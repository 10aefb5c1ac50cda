/*
 * Comment with id, text, creation time and its author's avatar and nick name, read-only except for
 * flag.
 */
package com.obrivex.www.taiji.data.model;

public class NetCommentBean {

    private String commentId;
    private String content;
    /**
     * Kept as the raw string; nothing here parses or formats it.
     */
    private String createTime;
    private String headImage;
    private String nickName;
    /**
     * The only mutable field, false until set.
     */
    private boolean flag;

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
