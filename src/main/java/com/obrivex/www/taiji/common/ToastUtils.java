/*
 * Every public show and showToast overload funnels into showText, which drops empty text, resolves
 * a context through appContext and then runs showOnMain on the main thread, posting through MAIN
 * when called from elsewhere. appContext prefers the given context's application context and falls
 * back to ContextPreferences.appContext(), so a null context still works once that is set. The
 * single current field is only touched inside showOnMain, so it needs no locking.
 */
package com.obrivex.www.taiji.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts shown with the application context, so they are safe to call from presenters,
 * observers and services. Calls from a background thread are posted to the main thread. A new
 * toast replaces the one still on screen instead of queueing behind it. Empty text shows nothing.
 */
public final class ToastUtils {

    /**
     * Bound to the main looper, so runnables posted from any thread run on the thread where toasts
     * are shown.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        showText(null, text);
    }

    public static void show(int resId) {
        // Resolved here rather than in showText because getString needs it first. A missing
        // resource id throws a RuntimeException, which is logged instead of reaching the caller.
        Context context = appContext(null);
        if (context == null) {
            return;
        }
        try {
            showText(context, context.getString(resId));
        } catch (RuntimeException e) {
            LogUtils.warnTagged("ToastUtils", "no string for id " + resId);
        }
    }

    public static void show(Context context, CharSequence text) {
        showText(context, text);
    }

    public static void show(CharSequence text, Context context) {
        showText(context, text);
    }

    public static void showToast(CharSequence text) {
        showText(null, text);
    }

    public static void showToast(Context context, CharSequence text) {
        showText(context, text);
    }

    private static Context appContext(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            return app != null ? app : context;
        }
        return ContextPreferences.appContext();
    }

    private static void showText(Context context, final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final Context app = appContext(context);
        if (app == null) {
            LogUtils.warnTagged("ToastUtils", "no context for toast: " + text);
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showOnMain(app, text);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showOnMain(app, text);
                }
            });
        }
    }

    private static void showOnMain(Context app, CharSequence text) {
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(app, text, Toast.LENGTH_SHORT);
        current.show();
    }
}
