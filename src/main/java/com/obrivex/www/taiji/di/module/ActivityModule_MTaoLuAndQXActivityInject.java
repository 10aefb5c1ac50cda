package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.TaoLuAndQXActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting TaoLuAndQXActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MTaoLuAndQXActivityInject {
  private ActivityModule_MTaoLuAndQXActivityInject() {}

  /**
   * Binds this builder as the injector factory for TaoLuAndQXActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaoLuAndQXActivitySubcomponent.Builder builder);

  public interface TaoLuAndQXActivitySubcomponent extends AndroidInjector<TaoLuAndQXActivity> {
    abstract class Builder extends AndroidInjector.Builder<TaoLuAndQXActivity> {}
  }
}
