package com.obrivex.www.taiji.common.selector;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/**
 * Builds a state-list background from drawables, e.g. a pressed shape and a normal shape.
 *
 * <p>States are matched in the order they were added, so specific states go first and the
 * fallback, added with no state, goes last.
 */
public class StateListBuilder {

    private final StateListDrawable drawable = new StateListDrawable();

    /**
     * Adds a drawable shown when the view is in all the given states, e.g.
     * {@code android.R.attr.state_pressed}; a negated id means "not in that state". With no state
     * the drawable matches any state.
     */
    public StateListBuilder addState(Drawable stateDrawable, int... states) {
        drawable.addState(states == null ? new int[0] : states, stateDrawable);
        return this;
    }

    /** Sets the built drawable as the view's background. */
    public void applyTo(View view) {
        if (view != null) {
            view.setBackground(drawable);
        }
    }
}
