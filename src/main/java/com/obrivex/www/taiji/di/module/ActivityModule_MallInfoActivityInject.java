package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MallInfoActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting MallInfoActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MallInfoActivityInject {
  private ActivityModule_MallInfoActivityInject() {}

  /**
   * Binds this builder as the injector factory for MallInfoActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MallInfoActivitySubcomponent.Builder builder);

  public interface MallInfoActivitySubcomponent extends AndroidInjector<MallInfoActivity> {
    abstract class Builder extends AndroidInjector.Builder<MallInfoActivity> {}
  }
}
