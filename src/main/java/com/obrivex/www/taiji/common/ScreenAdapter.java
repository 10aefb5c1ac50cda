package com.obrivex.www.taiji.common;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Screen adaptation by display density: the screen's width (its shorter side, so rotating keeps
 * sizes) is made to measure a fixed number of dp (the design width), so layouts written in dp
 * fill the same share of every screen.
 *
 * <p>{@link #init(Application, float)} rescales the application's display metrics and those of
 * every activity created afterwards: density = screen width in pixels / design width in dp. Text
 * keeps the user's font scale, and a change of font size in the system settings is followed.
 */
public final class ScreenAdapter {

    private static float designWidthDp;
    private static float systemDensity;
    private static float systemScaledDensity;
    private static boolean initialized;

    private ScreenAdapter() {
    }

    /**
     * Applies the adaptation to the application and to every activity it creates from now on.
     * Calling it again only changes the design width.
     *
     * @param application the app
     * @param widthDp     the screen width, in dp, that layouts were designed for, e.g. 400
     */
    public static synchronized void init(final Application application, float widthDp) {
        if (application == null || widthDp <= 0) {
            return;
        }
        designWidthDp = widthDp;
        if (!initialized) {
            initialized = true;
            DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
            systemDensity = appMetrics.density;
            systemScaledDensity = appMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        systemScaledDensity = systemDensity * newConfig.fontScale;
                        apply(application.getResources().getDisplayMetrics());
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
            application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        }
        apply(application.getResources().getDisplayMetrics());
    }

    private static void apply(DisplayMetrics metrics) {
        if (designWidthDp <= 0 || systemDensity <= 0) {
            return;
        }
        // Portrait and landscape both adapt to the shorter side, so rotating keeps sizes.
        int width = Math.min(metrics.widthPixels, metrics.heightPixels);
        float targetDensity = width / designWidthDp;
        float targetScaledDensity = targetDensity * (systemScaledDensity / systemDensity);
        metrics.density = targetDensity;
        metrics.scaledDensity = targetScaledDensity;
        metrics.densityDpi = (int) (160 * targetDensity);
    }

    private static final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            apply(activity.getResources().getDisplayMetrics());
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
