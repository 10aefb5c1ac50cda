/*
 * Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary), which no registry
 * serves: a TextView whose content, when longer than four lines, is cut to four lines ending in
 * a tappable "expand" link; expanded, the whole text ends in a "collapse" link.
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.obrivex.www.taiji.R;

public class ExpandableTextView extends TextView {

    private static final int COLLAPSED_LINES = 4;
    private static final int LINK_COLOR = 0xFF2E6BC6;

    private CharSequence content = "";
    private boolean expanded;
    private boolean contentSet;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows content collapsed; null shows nothing. */
    public void setContent(String content) {
        this.content = content == null ? "" : content;
        this.expanded = false;
        this.contentSet = true;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (contentSet && w != oldw) {
            post(this::render);
        }
    }

    private int textWidth() {
        return getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
    }

    private StaticLayout layoutOf(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private void render() {
        int width = textWidth();
        if (width <= 0) {
            // Not laid out yet: show it plain; onSizeChanged renders again once the width is known.
            setText(content);
            return;
        }
        if (layoutOf(content, width).getLineCount() <= COLLAPSED_LINES) {
            setText(content);
            return;
        }
        SpannableStringBuilder text;
        if (expanded) {
            text = new SpannableStringBuilder(trimEnd(content)).append(' ');
            appendLink(text, getContext().getString(R.string.expandable_contract));
        } else {
            String link = getContext().getString(R.string.expandable_expand);
            int cut = layoutOf(content, width).getLineEnd(COLLAPSED_LINES - 1);
            do {
                CharSequence head = trimEnd(content.subSequence(0, cut));
                text = new SpannableStringBuilder(head).append("\u2026 ");
                appendLink(text, link);
                cut = head.length() - 1;
            } while (cut > 0 && layoutOf(text, width).getLineCount() > COLLAPSED_LINES);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }

    private static CharSequence trimEnd(CharSequence s) {
        int end = s.length();
        while (end > 0 && Character.isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.subSequence(0, end);
    }

    private void appendLink(SpannableStringBuilder text, String link) {
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                render();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(LINK_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setHighlightColor(Color.TRANSPARENT);
    }
}
