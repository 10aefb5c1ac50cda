package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MallListActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting MallListActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MallListActivityInject {
  private ActivityModule_MallListActivityInject() {}

  /**
   * Binds this builder as the injector factory for MallListActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MallListActivitySubcomponent.Builder builder);

  public interface MallListActivitySubcomponent extends AndroidInjector<MallListActivity> {
    abstract class Builder extends AndroidInjector.Builder<MallListActivity> {}
  }
}
