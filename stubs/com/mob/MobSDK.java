/*
 * Stand-in for MobSDK's initialiser (the Mob/ShareSDK client is not served by any registry). It
 * only records the context; the share sheet (cn.sharesdk.onekeyshare.OnekeyShare) needs nothing
 * else from it.
 */
package com.mob;

import android.content.Context;

/** Initialises the share SDK. */
public final class MobSDK {

    private static volatile Context context;

    private MobSDK() {
    }

    /** Records the application context. */
    public static void init(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** The context given to {@link #init}, or null before init. */
    public static Context getContext() {
        return context;
    }
}
