package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MoreMatchVideoActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting MoreMatchVideoActivity; the private constructor means
 * it is never instantiated.
 */
public abstract class ActivityModule_MMoreMatchVideoActivityInject {
  private ActivityModule_MMoreMatchVideoActivityInject() {}

  /**
   * Binds this builder as the injector factory for MoreMatchVideoActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreMatchVideoActivitySubcomponent.Builder builder);

  public interface MoreMatchVideoActivitySubcomponent extends AndroidInjector<MoreMatchVideoActivity> {
    abstract class Builder extends AndroidInjector.Builder<MoreMatchVideoActivity> {}
  }
}
