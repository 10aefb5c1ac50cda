package com.obrivex.www.taiji.weidget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.obrivex.www.taiji.view.viewHelper.IComment;

/**
 * One comment line: the writer's name, and when it is a reply, "回复" and the replied user's
 * name. Each name is a click span; a tap on a name goes to the name listener with that name.
 * The comment it shows is kept and returned by {@link #getData()}.
 */
public class CommentWidget extends AppCompatTextView {
    private static final int NAME_COLOR = 0xFF517FAE;

    private IComment data;
    private OnNameClickListener nameClickListener;

    public CommentWidget(Context context) {
        this(context, null);
    }

    public CommentWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(new PraiseTouchHelper.TouchListener());
    }

    public IComment getData() {
        return data;
    }

    public void setOnNameClickListener(OnNameClickListener listener) {
        this.nameClickListener = listener;
    }

    /**
     * Shows a comment; a null comment clears the text.
     */
    public void setCommentData(IComment comment) {
        this.data = comment;
        if (comment == null) {
            setText("");
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        appendName(text, comment.getCommentCreatorName());
        if (!TextUtils.isEmpty(comment.getReplyerName())) {
            text.append(" 回复 ");
            appendName(text, comment.getReplyerName());
        }
        if (!TextUtils.isEmpty(comment.getContent())) {
            text.append("：").append(comment.getContent());
        }
        setText(text);
    }

    private void appendName(SpannableStringBuilder text, String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        int start = text.length();
        text.append(name);
        text.setSpan(new ColorClickableSpan(NAME_COLOR) {
            @Override
            public void onClick(View widget) {
                if (nameClickListener != null) {
                    nameClickListener.onNameClick(CommentWidget.this, data, name);
                }
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Told when a name in the comment is tapped, with the tapped name.
     */
    public interface OnNameClickListener {
        void onNameClick(View view, IComment data, CharSequence name);
    }
}
