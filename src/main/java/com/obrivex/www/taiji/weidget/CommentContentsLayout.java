package com.obrivex.www.taiji.weidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obrivex.www.taiji.view.viewHelper.IComment;

import java.util.List;

/**
 * Vertical list of comment lines ({@link CommentWidget}) under a post or video comment.
 * Listeners: a tap on a line (item click, and a reply to the line's writer through the play-item
 * listener), a long press on a line, and a tap on a name inside a line. Mode 0 shows every
 * comment; a positive mode shows at most that many.
 */
public class CommentContentsLayout extends LinearLayout {
    private int mode;
    private OnCommentItemClickListener itemClickListener;
    private OnCommentItemLongClickListener itemLongClickListener;
    private OnCommentPlayItemClickListener playItemClickListener;
    private OnCommentWidgetItemClickListener widgetItemClickListener;

    public CommentContentsLayout(Context context) {
        this(context, null);
    }

    public CommentContentsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentContentsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Replaces the shown comments; returns whether any comment is shown.
     */
    public boolean setComments(List<? extends IComment> comments) {
        removeAllViews();
        if (comments == null || comments.isEmpty()) {
            return false;
        }
        int count = mode > 0 ? Math.min(mode, comments.size()) : comments.size();
        for (int i = 0; i < count; i++) {
            addView(createWidget(comments.get(i)));
        }
        return getChildCount() > 0;
    }

    /**
     * Same as {@link #setComments(List)}: each call shows just the given comments.
     */
    public boolean addComments(List<? extends IComment> comments) {
        return setComments(comments);
    }

    private CommentWidget createWidget(IComment comment) {
        CommentWidget widget = new CommentWidget(getContext());
        widget.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        widget.setCommentData(comment);
        widget.setOnNameClickListener(this::onNameClick);
        widget.setOnClickListener(v -> onWidgetClick(widget));
        widget.setOnLongClickListener(v -> itemLongClickListener != null && itemLongClickListener.onCommentItemLongClick(widget));
        return widget;
    }

    private void onWidgetClick(CommentWidget widget) {
        if (itemClickListener != null) {
            itemClickListener.onCommentItemClick(widget);
        }
        IComment data = widget.getData();
        if (playItemClickListener != null && data != null) {
            String name = data.getCommentCreatorName();
            playItemClickListener.onCommentPlayItemClick(data, name == null ? "" : name);
        }
    }

    private void onNameClick(View view, IComment data, CharSequence name) {
        if (widgetItemClickListener != null) {
            widgetItemClickListener.onCommentWidgetItemClick(view, data, name);
        }
    }

    public void setOnCommentItemClickListener(OnCommentItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnCommentItemLongClickListener(OnCommentItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public void setOnCommentPlayItemClickListener(OnCommentPlayItemClickListener listener) {
        this.playItemClickListener = listener;
    }

    public void setOnCommentWidgetItemClickListener(OnCommentWidgetItemClickListener listener) {
        this.widgetItemClickListener = listener;
    }

    /** Tap on a comment line. */
    public interface OnCommentItemClickListener {
        void onCommentItemClick(CommentWidget widget);
    }

    /** Long press on a comment line; returns whether the press was consumed. */
    public interface OnCommentItemLongClickListener {
        boolean onCommentItemLongClick(CommentWidget widget);
    }

    /** Tap on a comment line, as a reply to its writer: the comment and the writer's name. */
    public interface OnCommentPlayItemClickListener {
        void onCommentPlayItemClick(IComment data, CharSequence text);
    }

    /** Tap on a name inside a comment line: the line, its comment and the tapped name. */
    public interface OnCommentWidgetItemClickListener {
        void onCommentWidgetItemClick(View view, IComment data, CharSequence text);
    }
}
