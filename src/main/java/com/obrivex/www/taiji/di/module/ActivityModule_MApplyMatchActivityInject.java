package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.ApplyMatchActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting ApplyMatchActivity; the private constructor means
 * it is never instantiated.
 */
public abstract class ActivityModule_MApplyMatchActivityInject {
  private ActivityModule_MApplyMatchActivityInject() {}

  /**
   * Binds this builder as the injector factory for ApplyMatchActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApplyMatchActivitySubcomponent.Builder builder);

  public interface ApplyMatchActivitySubcomponent extends AndroidInjector<ApplyMatchActivity> {
    abstract class Builder extends AndroidInjector.Builder<ApplyMatchActivity> {}
  }
}
