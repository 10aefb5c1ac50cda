package com.obrivex.www.taiji.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.ImageView;

/**
 * Colour lookups and icon tinting.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colour value of a colour resource, resolved against the context's theme. */
    @ColorInt
    public static int getColor(Context context, @ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Tints the image currently shown by the view with one colour. The drawable is mutated first,
     * so other views sharing the same resource keep their own colour. An empty view is left as is.
     */
    public static void tint(ImageView imageView, @ColorInt int color) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        imageView.setImageDrawable(wrapped);
    }

    /** Same as {@link #tint(ImageView, int)}. */
    public static void setTint(ImageView imageView, @ColorInt int color) {
        tint(imageView, color);
    }

    /** Same as {@link #tint(ImageView, int)}. */
    public static void setTintColor(ImageView imageView, @ColorInt int color) {
        tint(imageView, color);
    }

    /** Same as {@link #tint(ImageView, int)}. */
    public static void tintImageView(ImageView imageView, @ColorInt int color) {
        tint(imageView, color);
    }
}
