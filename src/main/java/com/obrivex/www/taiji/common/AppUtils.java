package com.obrivex.www.taiji.common;

/**
 * Small general checks.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Whether the text is neither null nor of length 0. */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
