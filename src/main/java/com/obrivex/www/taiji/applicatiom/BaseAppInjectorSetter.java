/*
 * Assigns BaseApp's package-private activity injector from outside, since BaseApp has no setter
 * for it.
 */
package com.obrivex.www.taiji.applicatiom;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class BaseAppInjectorSetter {
  public static void setActivityInjector(BaseApp app, DispatchingAndroidInjector<Activity> activityInjector) {
    app.activityInjector = activityInjector;
  }
}
