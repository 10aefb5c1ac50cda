package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.PayVideoOrderActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting PayVideoOrderActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_PayVideoOrderActivityInject {
  private ActivityModule_PayVideoOrderActivityInject() {}

  /**
   * Binds this subcomponent's builder as the injector factory for PayVideoOrderActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PayVideoOrderActivitySubcomponent.Builder builder);

  public interface PayVideoOrderActivitySubcomponent extends AndroidInjector<PayVideoOrderActivity> {
    abstract class Builder extends AndroidInjector.Builder<PayVideoOrderActivity> {}
  }
}
