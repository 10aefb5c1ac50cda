package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.NetMatchActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting NetMatchActivity; the private constructor means
 * it is never instantiated.
 */
public abstract class ActivityModule_MNetMatchActivityInject {
  private ActivityModule_MNetMatchActivityInject() {}

  /**
   * Binds this builder as the injector factory for NetMatchActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NetMatchActivitySubcomponent.Builder builder);

  public interface NetMatchActivitySubcomponent extends AndroidInjector<NetMatchActivity> {
    abstract class Builder extends AndroidInjector.Builder<NetMatchActivity> {}
  }
}
