package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.ConfirmOrderActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting ConfirmOrderActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_ConfirmOrderActivityInject {
  private ActivityModule_ConfirmOrderActivityInject() {}

  /**
   * Binds this builder as the injector factory for ConfirmOrderActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmOrderActivitySubcomponent.Builder builder);

  public interface ConfirmOrderActivitySubcomponent extends AndroidInjector<ConfirmOrderActivity> {
    abstract class Builder extends AndroidInjector.Builder<ConfirmOrderActivity> {}
  }
}
