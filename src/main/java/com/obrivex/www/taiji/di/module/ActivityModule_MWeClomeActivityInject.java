package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.WeClomeActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting WeClomeActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MWeClomeActivityInject {
  private ActivityModule_MWeClomeActivityInject() {}

  /**
   * Binds this builder as the injector factory for WeClomeActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeClomeActivitySubcomponent.Builder builder);

  public interface WeClomeActivitySubcomponent extends AndroidInjector<WeClomeActivity> {
    abstract class Builder extends AndroidInjector.Builder<WeClomeActivity> {}
  }
}
