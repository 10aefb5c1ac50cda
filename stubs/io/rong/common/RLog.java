/*
 * Stand-in for the RongCloud IM SDK's log helper (the SDK is not served by any registry): writes
 * to android.util.Log.
 */
package io.rong.common;

import android.util.Log;

public final class RLog {

    private RLog() {
    }

    /** Logs an error; a null message (an exception without one) is logged as "null". */
    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
