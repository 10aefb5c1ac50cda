/*
 * Maps TopicVideoActivity to its injector: bindAndroidInjectorFactory accepts the nested
 * subcomponent Builder and exposes it as the activity's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.TopicVideoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_TopicVideoActivityInjector {
  /**
   * The private constructor keeps this holder class from being instantiated; only its nested types
   * and binding method matter.
   */
  private ActivityModule_TopicVideoActivityInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopicVideoActivitySubcomponent.Builder builder);

  public interface TopicVideoActivitySubcomponent extends AndroidInjector<TopicVideoActivity> {
    abstract class Builder extends AndroidInjector.Builder<TopicVideoActivity> {}
  }
}
