package com.obrivex.www.taiji.ui.util;

import android.content.Context;

/**
 * Resource text lookups and small text helpers.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /** Styled text of a string resource. */
    public static CharSequence getText(Context context, int resId) {
        return context.getText(resId);
    }

    /** A name for display: trimmed, and "" for null. */
    public static String formatName(String name) {
        return name == null ? "" : name.trim();
    }
}
