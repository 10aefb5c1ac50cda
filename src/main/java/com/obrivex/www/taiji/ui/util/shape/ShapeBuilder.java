package com.obrivex.www.taiji.ui.util.shape;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Builds a rectangle background (fill colour, outline, rounded corners) and sets it on a view.
 * Radii and outline widths are in dp. {@link #build()} returns the drawable and, when a target
 * view was given, also sets it as that view's background (and text colour, for a text view).
 */
public class ShapeBuilder {
    private Integer solidColor;
    private int strokeWidth;
    private int strokeColor;
    private float radius;
    private Integer textColor;
    private View target;

    private static int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                Resources.getSystem().getDisplayMetrics()));
    }

    /** Fill colour (ARGB). */
    public ShapeBuilder setSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    /** Same as {@link #setSolidColor(int)}. */
    public ShapeBuilder setColor(int color) {
        return setSolidColor(color);
    }

    /** Outline width in dp and its colour (ARGB). */
    public ShapeBuilder setStroke(int widthDp, int color) {
        this.strokeWidth = widthDp;
        this.strokeColor = color;
        return this;
    }

    /** Corner radius in dp. */
    public ShapeBuilder setRadius(float radiusDp) {
        this.radius = radiusDp;
        return this;
    }

    /** Same as {@link #setRadius(float)}. */
    public ShapeBuilder setCornerRadius(float radiusDp) {
        return setRadius(radiusDp);
    }

    /** Text colour given to the target when it is a text view. */
    public ShapeBuilder setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /** The view that {@link #build()} styles. */
    public ShapeBuilder setTarget(View target) {
        this.target = target;
        return this;
    }

    /** Same as {@link #setTarget(View)}. */
    public ShapeBuilder bind(View target) {
        return setTarget(target);
    }

    /** Builds the drawable; a target view set before gets it as background. */
    public GradientDrawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor != null ? solidColor : Color.TRANSPARENT);
        if (strokeWidth > 0) {
            drawable.setStroke(dp(strokeWidth), strokeColor);
        }
        if (radius > 0) {
            drawable.setCornerRadius(dp(radius));
        }
        if (target != null) {
            target.setBackground(drawable);
            if (textColor != null && target instanceof TextView) {
                ((TextView) target).setTextColor(textColor);
            }
        }
        return drawable;
    }

    /** Sets the built drawable as the view's background. */
    public GradientDrawable applyTo(View view) {
        setTarget(view);
        return build();
    }
}
