package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MatchZuBieActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting MatchZuBieActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MMatchZuBieActivityInject {
  private ActivityModule_MMatchZuBieActivityInject() {}

  /**
   * Binds this builder as the injector factory for MatchZuBieActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MatchZuBieActivitySubcomponent.Builder builder);

  public interface MatchZuBieActivitySubcomponent extends AndroidInjector<MatchZuBieActivity> {
    abstract class Builder extends AndroidInjector.Builder<MatchZuBieActivity> {}
  }
}
