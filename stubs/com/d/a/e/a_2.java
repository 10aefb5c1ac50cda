/*
 * Stand-in for an unidentified SDK's initialiser, kept as called: the Application calls
 * com.d.a.e.a_2.a(this) at start-up, and the SDK behind this obfuscated name is not in the tree
 * and cannot be told from that one call. It only records the context it was given.
 */
package com.d.a.e;

import android.content.Context;

public final class a_2 {

    private static volatile Context context;

    private a_2() {
    }

    /** The SDK's initialiser: records the context. */
    public static void a(Context ctx) {
        context = ctx;
    }

    /** The context given to {@link #a(Context)}, or null before it. */
    public static Context getContext() {
        return context;
    }
}
