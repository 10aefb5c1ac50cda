package com.obrivex.www.taiji.data.event;

/**
 * Identifies a comment on a moment that is to be deleted.
 */
public class MonmentCommentDelete {
    private String topicId;
    private String commentId;

    public MonmentCommentDelete(String topicId, String commentId) {
        this.topicId = topicId;
        this.commentId = commentId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getCommentId() {
        return commentId;
    }
}
