package com.obrivex.www.taiji.view.viewHelper;

/**
 * A comment that a comment widget shows: who wrote it, whom it replies to, and whether the
 * current user may delete it.
 */
public interface IComment {

    boolean canDelete();

    String getCommentCreatorName();

    String getReplyerName();

    /** The comment's text; none unless the comment carries one. */
    default String getContent() {
        return null;
    }
}
