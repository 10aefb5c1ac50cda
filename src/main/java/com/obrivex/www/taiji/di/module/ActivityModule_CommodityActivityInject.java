package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.CommodityActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting CommodityActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_CommodityActivityInject {
  private ActivityModule_CommodityActivityInject() {}

  /**
   * Binds this builder as the injector factory for CommodityActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommodityActivitySubcomponent.Builder builder);

  public interface CommodityActivitySubcomponent extends AndroidInjector<CommodityActivity> {
    abstract class Builder extends AndroidInjector.Builder<CommodityActivity> {}
  }
}
