package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MallCollectActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting MallCollectActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MallCollectActivityInject {
  private ActivityModule_MallCollectActivityInject() {}

  /**
   * Binds this builder as the injector factory for MallCollectActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MallCollectActivitySubcomponent.Builder builder);

  public interface MallCollectActivitySubcomponent extends AndroidInjector<MallCollectActivity> {
    abstract class Builder extends AndroidInjector.Builder<MallCollectActivity> {}
  }
}
