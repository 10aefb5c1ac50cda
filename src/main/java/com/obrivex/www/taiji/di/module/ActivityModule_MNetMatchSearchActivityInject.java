package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.NetMatchSearchActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting NetMatchSearchActivity; the private constructor means
 * it is never instantiated.
 */
public abstract class ActivityModule_MNetMatchSearchActivityInject {
  private ActivityModule_MNetMatchSearchActivityInject() {}

  /**
   * Binds this builder as the injector factory for NetMatchSearchActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NetMatchSearchActivitySubcomponent.Builder builder);

  public interface NetMatchSearchActivitySubcomponent extends AndroidInjector<NetMatchSearchActivity> {
    abstract class Builder extends AndroidInjector.Builder<NetMatchSearchActivity> {}
  }
}
