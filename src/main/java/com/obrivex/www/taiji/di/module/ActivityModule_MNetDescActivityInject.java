package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.NetDescActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting NetDescActivity; the private constructor means
 * it is never instantiated.
 */
public abstract class ActivityModule_MNetDescActivityInject {
  private ActivityModule_MNetDescActivityInject() {}

  /**
   * Binds this builder as the injector factory for NetDescActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NetDescActivitySubcomponent.Builder builder);

  public interface NetDescActivitySubcomponent extends AndroidInjector<NetDescActivity> {
    abstract class Builder extends AndroidInjector.Builder<NetDescActivity> {}
  }
}
