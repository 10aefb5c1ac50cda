package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.EnrollVoteActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting EnrollVoteActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_EnrollVoteActivityInject {
  private ActivityModule_EnrollVoteActivityInject() {}

  /**
   * Binds this builder as the injector factory for EnrollVoteActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnrollVoteActivitySubcomponent.Builder builder);

  public interface EnrollVoteActivitySubcomponent extends AndroidInjector<EnrollVoteActivity> {
    abstract class Builder extends AndroidInjector.Builder<EnrollVoteActivity> {}
  }
}
