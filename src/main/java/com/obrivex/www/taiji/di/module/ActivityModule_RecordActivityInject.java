package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.RecordActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting RecordActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_RecordActivityInject {
  private ActivityModule_RecordActivityInject() {}

  /**
   * Binds this builder as the injector factory for RecordActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordActivitySubcomponent.Builder builder);

  public interface RecordActivitySubcomponent extends AndroidInjector<RecordActivity> {
    abstract class Builder extends AndroidInjector.Builder<RecordActivity> {}
  }
}
