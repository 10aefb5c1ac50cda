package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.OrderActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting OrderActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_OrderActivityInject {
  private ActivityModule_OrderActivityInject() {}

  /**
   * Binds this builder as the injector factory for OrderActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderActivitySubcomponent.Builder builder);

  public interface OrderActivitySubcomponent extends AndroidInjector<OrderActivity> {
    abstract class Builder extends AndroidInjector.Builder<OrderActivity> {}
  }
}
