package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MallSearchActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting MallSearchActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MallSearchActivityInject {
  private ActivityModule_MallSearchActivityInject() {}

  /**
   * Binds this builder as the injector factory for MallSearchActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MallSearchActivitySubcomponent.Builder builder);

  public interface MallSearchActivitySubcomponent extends AndroidInjector<MallSearchActivity> {
    abstract class Builder extends AndroidInjector.Builder<MallSearchActivity> {}
  }
}
