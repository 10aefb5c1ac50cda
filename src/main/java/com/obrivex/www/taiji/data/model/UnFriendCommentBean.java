/*
 * Read-only comment with id, author nick name, note, head image, text, one image link and creation
 * time, all strings.
 */
package com.obrivex.www.taiji.data.model;

public class UnFriendCommentBean {

    private String commentId;
    private String nickName;
    private String note;
    private String headImage;
    private String content;
    /**
     * A single link rather than a list, so this bean holds at most one image.
     */
    private String imageUrl;
    private String createTime;

    public String getCommentId() {
        return commentId;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCreateTime() {
        return createTime;
    }
}
