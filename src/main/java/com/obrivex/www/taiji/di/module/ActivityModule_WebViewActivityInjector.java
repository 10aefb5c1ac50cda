/*
 * Maps WebViewActivity to its injector: the nested subcomponent Builder is returned by
 * bindAndroidInjectorFactory as the activity's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.WebViewActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_WebViewActivityInjector {
  private ActivityModule_WebViewActivityInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewActivitySubcomponent.Builder builder);

  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    /**
     * The Builder has no members of its own; everything it does comes from
     * AndroidInjector.Builder.
     */
    abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {}
  }
}
