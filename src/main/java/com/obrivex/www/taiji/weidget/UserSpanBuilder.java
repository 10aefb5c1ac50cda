/*
 * A clickable span for one user's name, built through Builder and fixed from then on. build copies
 * the builder's values into final fields. The text view then calls updateDrawState to paint the
 * name and onClick on a tap. onClick hands the view and the user to the listener, if one was set.
 */
package com.obrivex.www.taiji.weidget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obrivex.www.taiji.data.model.TopicZanPoList;

/**
 * Click span for one user's name: link colour, text size in pixels, no underline; a click goes
 * to the span listener with the user. Made through {@link Builder}.
 */
public class UserSpanBuilder extends ClickableSpan {
    /**
     * Copied once by the private constructor, so later setter calls on the same Builder never
     * change a span already built.
     */
    private final TopicZanPoList user;
    private final int textSize;
    private final int linkColor;
    private final int praiseColor;
    private final OnUserClickListener spanListener;

    private UserSpanBuilder(Builder builder) {
        user = builder.user;
        textSize = builder.textSize;
        linkColor = builder.linkColor;
        praiseColor = builder.praiseColor;
        spanListener = builder.spanListener;
    }

    public TopicZanPoList getUser() {
        return user;
    }

    /** Background colour of the name; 0 means none. */
    public int getPraiseColor() {
        return praiseColor;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, a tap on the name does nothing.
        if (spanListener != null) {
            spanListener.onClick(view, user);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(linkColor);
        // A size of 0, the builder's default, or a negative one keeps the paint's own text size.
        if (textSize > 0) {
            ds.setTextSize(textSize);
        }
        // Any non-zero value is written to bgColor, even one whose alpha byte is 0.
        if (praiseColor != 0) {
            ds.bgColor = praiseColor;
        }
        // super.updateDrawState is not called, so the base link colour and underline are never
        // applied; colour and underline come only from here.
        ds.setUnderlineText(false);
    }

    /**
     * Listener for a tap on a liking user's name.
     */
    public interface OnUserClickListener {
        void onClick(View view, TopicZanPoList user);
    }

    public static class Builder {
        private final Context context;
        private final TopicZanPoList user;
        private int textSize;
        /**
         * Used when setLinkColor is never called; textSize and praiseColor start at 0, which the
         * span treats as unset.
         */
        private int linkColor = 0xFF517FAE;
        private int praiseColor;
        private OnUserClickListener spanListener;

        public Builder(Context context, TopicZanPoList user) {
            this.context = context;
            this.user = user;
        }

        /** Text size in pixels. */
        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setLinkColor(int linkColor) {
            this.linkColor = linkColor;
            return this;
        }

        public Builder setPraiseColor(int praiseColor) {
            this.praiseColor = praiseColor;
            return this;
        }

        public Builder setSpanListener(OnUserClickListener spanListener) {
            this.spanListener = spanListener;
            return this;
        }

        /**
         * Each call makes a new span, and every span built from one Builder shares its user and
         * listener.
         */
        public UserSpanBuilder build() {
            return new UserSpanBuilder(this);
        }
    }
}
