package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.SellerOrderActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting SellerOrderActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_SellerOrderActivityInject {
  private ActivityModule_SellerOrderActivityInject() {}

  /**
   * Binds this builder as the injector factory for SellerOrderActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SellerOrderActivitySubcomponent.Builder builder);

  public interface SellerOrderActivitySubcomponent extends AndroidInjector<SellerOrderActivity> {
    abstract class Builder extends AndroidInjector.Builder<SellerOrderActivity> {}
  }
}
