/*
 * Stand-in for the JPush client SDK's entry point (that SDK is not served by any registry, and
 * its push channel is a remote service). It only records what the app hands it: the debug flag,
 * the context it was initialised with and the alias. Setting an alias always succeeds (code 0).
 * Nothing is ever pushed to the app.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;

/** Push SDK facade: initialisation and the alias that addresses this user. */
public final class JPushInterface {

    private static volatile boolean debugMode;
    private static volatile Context context;
    private static volatile String alias;

    private JPushInterface() {
    }

    /** Records whether the SDK should log verbosely. */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Records the application context; there is no push channel to open. */
    public static void init(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /**
     * Records the alias and answers the callback at once with success (code 0), the alias and an
     * empty tag set.
     */
    public static void setAlias(Context ctx, String newAlias, TagAliasCallback callback) {
        alias = newAlias;
        if (callback != null) {
            callback.gotResult(0, newAlias, Collections.<String>emptySet());
        }
    }

    /** The flag last given to {@link #setDebugMode}. */
    public static boolean isDebugMode() {
        return debugMode;
    }

    /** The context given to {@link #init}, or null before init. */
    public static Context getContext() {
        return context;
    }

    /** The alias last given to {@link #setAlias}, or null. */
    public static String getAlias() {
        return alias;
    }
}
