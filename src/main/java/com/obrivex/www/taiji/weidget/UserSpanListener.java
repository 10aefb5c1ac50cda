package com.obrivex.www.taiji.weidget;

import android.view.View;

import com.obrivex.www.taiji.data.model.TopicZanPoList;

/**
 * Passes a click on a user's name span to the like-item listener the widget holds at click time.
 */
public class UserSpanListener implements UserSpanBuilder.OnUserClickListener {
    private final PraiseWidget widget;

    public UserSpanListener(PraiseWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View view, TopicZanPoList user) {
        if (widget.clickListener != null) {
            widget.clickListener.onClick(view, user);
        }
    }
}
