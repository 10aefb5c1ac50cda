package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.ShoppingCartActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting ShoppingCartActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_ShoppingCartActivityInject {
  private ActivityModule_ShoppingCartActivityInject() {}

  /**
   * Binds this builder as the injector factory for ShoppingCartActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingCartActivitySubcomponent.Builder builder);

  public interface ShoppingCartActivitySubcomponent extends AndroidInjector<ShoppingCartActivity> {
    abstract class Builder extends AndroidInjector.Builder<ShoppingCartActivity> {}
  }
}
