package com.obrivex.www.taiji.data.model;

import com.obrivex.www.taiji.view.viewHelper.IComment;

/**
 * A comment on a friend-circle moment.
 */
public class CircleComment implements IComment {

    private String commentId;
    private String topicId;
    private String parentId;
    /**
     * Author of the comment.
     */
    private String tjd;
    /**
     * User the comment replies to.
     */
    private String passiveTjd;
    private String commentCreatorName;
    private String replyerName;
    /**
     * The comment's text.
     */
    private String content;
    /**
     * Whether the current user may delete this comment.
     */
    private boolean canDelete;
    /**
     * Client-side flag: true when this object targets the topic itself rather than a comment.
     */
    private boolean comment;

    public String getCommentId() {
        return commentId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTjd() {
        return tjd;
    }

    public void setTjd(String tjd) {
        this.tjd = tjd;
    }

    public String getPassiveTjd() {
        return passiveTjd;
    }

    @Override
    public String getCommentCreatorName() {
        return commentCreatorName;
    }

    @Override
    public String getReplyerName() {
        return replyerName;
    }

    @Override
    public String getContent() {
        return content;
    }

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    @Override
    public boolean canDelete() {
        return canDelete;
    }
}
