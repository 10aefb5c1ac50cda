package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MatchGradeListActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting MatchGradeListActivity; the private constructor means
 * it is never instantiated.
 */
public abstract class ActivityModule_MMatchGradeListActivityInject {
  private ActivityModule_MMatchGradeListActivityInject() {}

  /**
   * Binds this builder as the injector factory for MatchGradeListActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MatchGradeListActivitySubcomponent.Builder builder);

  public interface MatchGradeListActivitySubcomponent extends AndroidInjector<MatchGradeListActivity> {
    abstract class Builder extends AndroidInjector.Builder<MatchGradeListActivity> {}
  }
}
