/*
 * Stores the given Dagger activity injector directly in the application's activityInjector field.
 */
package com.obrivex.www.taiji.applicatiom;

import android.app.Activity;

public final class AppInjector {
  public static void setActivityInjector(BaseApp baseApp, dagger.android.DispatchingAndroidInjector<Activity> injector) {
    baseApp.activityInjector = injector;
  }
}
