package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.PayPasswordActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting PayPasswordActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_PayPasswordActivityInjector {
  private ActivityModule_PayPasswordActivityInjector() {}

  /**
   * Binds this subcomponent's builder as the injector factory for PayPasswordActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PayPasswordActivitySubcomponent.Builder builder);

  public interface PayPasswordActivitySubcomponent extends AndroidInjector<PayPasswordActivity> {
    abstract class Builder extends AndroidInjector.Builder<PayPasswordActivity> {}
  }
}
