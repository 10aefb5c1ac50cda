package com.obrivex.www.taiji.weidget;

import android.text.SpannableStringBuilder;

/**
 * Spannable text built piece by piece: plain pieces and pieces carrying a span.
 */
public class SpanBuilder extends SpannableStringBuilder {

    public SpanBuilder(CharSequence text) {
        super(text);
    }

    @Override
    public SpanBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }

    /**
     * Appends text and sets the span over just that text, with the given span flags (0 gives
     * the default, exclusive-exclusive).
     */
    public SpanBuilder appendSpan(CharSequence text, Object span, int flags) {
        if (text == null) {
            throw new NullPointerException("text");
        }
        int start = length();
        super.append(text);
        setSpan(span, start, length(), flags == 0 ? SPAN_EXCLUSIVE_EXCLUSIVE : flags);
        return this;
    }
}
