/*
 * Runnable that leaves the splash screen. It goes to the main screen when the activity's loggedIn
 * flag is set and to login otherwise, then finishes the splash in both cases.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Intent;

import com.obrivex.www.taiji.common.Navigator;

class SplashNavigateTask implements Runnable {
    private final SplashActivity activity;

    SplashNavigateTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.loggedIn) {
            Navigator.toMain(activity);
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        activity.finish();
    }
}
