/*
 * Runnable that opens the login screen from the splash activity and finishes the splash so Back
 * cannot return to it.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Intent;

class LoginRedirectTask implements Runnable {
  private final SplashActivity activity;

  LoginRedirectTask(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.startActivity(new Intent(activity, LoginActivity.class));
    activity.finish();
  }
}
