/*
 * Tracks whether the app is in the foreground by watching activity callbacks and reports each
 * change to the client. The client's topForegroundActivity field is the shared state: null means
 * background, and a non-null value is the activity most recently resumed. Only resume and stop
 * change that field; the other callbacks do nothing or just log.
 */
package io.rong.imlib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.rong.common.RLog;

/**
 * Activity 状态监听
 */
class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    private final RongIMClient client;

    ActivityLifecycleListener(RongIMClient client) {
        this.client = client;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only the first resume after a background period notifies the client, so moving between
        // activities does not fire repeated foreground events.
        if (client.topForegroundActivity == null) {
            RLog.i("RongIMClient", "in Foreground");
            client.onAppBackgroundChanged(true);
        }
        client.topForegroundActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop of any activity other than the last resumed one is ignored; for example, when A
        // starts B, B resumes before A stops, so A's stop leaves B as the foreground activity.
        if (client.topForegroundActivity == activity) {
            RLog.i("RongIMClient", "in Background");
            client.onAppBackgroundChanged(false);
            client.topForegroundActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        RLog.i("RongIMClient", "saveInstance");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
