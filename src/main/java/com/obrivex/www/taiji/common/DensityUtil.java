package com.obrivex.www.taiji.common;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Conversions between dp, sp and pixels, and the screen size in pixels. Results are rounded to
 * the nearest whole pixel.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** Density-independent pixels to pixels, e.g. 10dp is 30px at density 3. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    /** Same as {@link #dp2px(Context, float)}. */
    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** Same as {@link #dp2px(Context, float)}. */
    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** Scaled pixels (text sizes, following the user's font scale) to pixels. */
    public static int sp2px(Context context, float sp) {
        return (int) (sp * metrics(context).scaledDensity + 0.5f);
    }

    /** Pixels to scaled pixels, the inverse of {@link #sp2px(Context, float)}. */
    public static int px2sp(Context context, float px) {
        return (int) (px / metrics(context).scaledDensity + 0.5f);
    }

    /** The width of the screen in pixels, in its current orientation. */
    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /** The height of the screen in pixels, in its current orientation (without system bars). */
    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
