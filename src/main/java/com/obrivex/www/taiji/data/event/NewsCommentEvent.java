/*
 * Event pairing a news comment id with the fragment that asked to reply to it.
 */
package com.obrivex.www.taiji.data.event;

import com.obrivex.www.taiji.view.base.BaseFragment;

/**
 * Asks to reply to a news comment.
 */
public class NewsCommentEvent {
    /**
     * Reference to the posting fragment, set once in the constructor and never changed.
     */
    private BaseFragment mvpView;
    private String commentId;

    public NewsCommentEvent(BaseFragment mvpView, String commentId) {
        this.mvpView = mvpView;
        this.commentId = commentId;
    }

    public BaseFragment getMvpView() {
        return mvpView;
    }

    public String getCommentId() {
        return commentId;
    }
}
