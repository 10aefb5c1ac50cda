package com.obrivex.www.taiji.weidget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obrivex.www.taiji.data.model.TopicZanPoList;

import java.util.List;

/**
 * The clickable name of one liking user in a PraiseWidget; drawn in the widget's link colour
 * without underline, and reports the user to the widget's like-item listener.
 */
public class NameClickSpan extends ClickableSpan {
    private final PraiseWidget widget;
    private final List<TopicZanPoList> users;
    private final int position;

    public NameClickSpan(PraiseWidget widget, List<TopicZanPoList> users, int position) {
        this.widget = widget;
        this.users = users;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (widget.clickListener != null && position >= 0 && position < users.size()) {
            widget.clickListener.onClick(view, users.get(position));
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(widget.linkColor);
        ds.setUnderlineText(false);
    }
}
