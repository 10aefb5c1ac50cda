package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MatchCategoryActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting MatchCategoryActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MMatchCategoryActivityInject {
  private ActivityModule_MMatchCategoryActivityInject() {}

  /**
   * Binds this builder as the injector factory for MatchCategoryActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MatchCategoryActivitySubcomponent.Builder builder);

  public interface MatchCategoryActivitySubcomponent extends AndroidInjector<MatchCategoryActivity> {
    abstract class Builder extends AndroidInjector.Builder<MatchCategoryActivity> {}
  }
}
