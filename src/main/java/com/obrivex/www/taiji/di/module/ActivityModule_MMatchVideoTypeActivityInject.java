package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MatchVideoTypeActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting MatchVideoTypeActivity; the private constructor means
 * it is never instantiated.
 */
public abstract class ActivityModule_MMatchVideoTypeActivityInject {
  private ActivityModule_MMatchVideoTypeActivityInject() {}

  /**
   * Binds this builder as the injector factory for MatchVideoTypeActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MatchVideoTypeActivitySubcomponent.Builder builder);

  public interface MatchVideoTypeActivitySubcomponent extends AndroidInjector<MatchVideoTypeActivity> {
    abstract class Builder extends AndroidInjector.Builder<MatchVideoTypeActivity> {}
  }
}
