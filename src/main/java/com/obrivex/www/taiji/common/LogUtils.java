package com.obrivex.www.taiji.common;

import android.util.Log;

/**
 * Static logging helpers over {@link android.util.Log}.
 *
 * <p>Methods taking only a message log under {@link #DEFAULT_TAG}. A null tag falls back to the
 * default tag and a null message is logged as "null", so callers may pass
 * {@code e.getMessage()} directly. Messages longer than what logcat keeps in one entry are split
 * into several consecutive entries.
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "taiji";

    /** Logcat drops the tail of an entry beyond about 4 KB; chunks stay safely below that. */
    private static final int MAX_CHUNK = 3500;

    private LogUtils() {
    }

    // ----- debug level -----

    public static void debug(Object msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void debug(String tag, Object msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void d(Object msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void log(Object msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void log(String tag, Object msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void logWithTag(String tag, Object msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void print(Object msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    // ----- info level -----

    public static void info(Object msg) {
        write(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void info(String tag, Object msg) {
        write(Log.INFO, tag, msg);
    }

    public static void i(Object msg) {
        write(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void logInfo(Object msg) {
        write(Log.INFO, DEFAULT_TAG, msg);
    }

    // ----- warn level -----

    public static void warn(Object msg) {
        write(Log.WARN, DEFAULT_TAG, msg);
    }

    public static void warnTagged(String tag, Object msg) {
        write(Log.WARN, tag, msg);
    }

    // ----- error level -----

    public static void error(String tag, Object msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void errorTagged(String tag, Object msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void logError(Object msg) {
        write(Log.ERROR, DEFAULT_TAG, msg);
    }

    private static void write(int priority, String tag, Object msg) {
        String t = (tag == null || tag.isEmpty()) ? DEFAULT_TAG : tag;
        String text = String.valueOf(msg);
        try {
            if (text.length() <= MAX_CHUNK) {
                Log.println(priority, t, text);
                return;
            }
            for (int start = 0; start < text.length(); start += MAX_CHUNK) {
                int end = Math.min(text.length(), start + MAX_CHUNK);
                Log.println(priority, t, text.substring(start, end));
            }
        } catch (RuntimeException e) {
            // Outside a device (plain JVM without a logging backend) fall back to stderr.
            System.err.println(t + ": " + text);
        }
    }
}
