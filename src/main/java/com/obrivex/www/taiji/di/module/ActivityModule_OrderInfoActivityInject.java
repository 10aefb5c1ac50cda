package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.OrderInfoActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting OrderInfoActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_OrderInfoActivityInject {
  private ActivityModule_OrderInfoActivityInject() {}

  /**
   * Binds this builder as the injector factory for OrderInfoActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderInfoActivitySubcomponent.Builder builder);

  public interface OrderInfoActivitySubcomponent extends AndroidInjector<OrderInfoActivity> {
    abstract class Builder extends AndroidInjector.Builder<OrderInfoActivity> {}
  }
}
