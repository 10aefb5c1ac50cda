/*
 * Stand-in for the Bugly crash-report SDK, whose reporting server can't be had and must not be
 * contacted from here: init is accepted and nothing is ever sent.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
