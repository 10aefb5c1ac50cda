package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.RemarkVoteActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting RemarkVoteActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_RemarkVoteActivityInject {
  private ActivityModule_RemarkVoteActivityInject() {}

  /**
   * Binds this builder as the injector factory for RemarkVoteActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RemarkVoteActivitySubcomponent.Builder builder);

  public interface RemarkVoteActivitySubcomponent extends AndroidInjector<RemarkVoteActivity> {
    abstract class Builder extends AndroidInjector.Builder<RemarkVoteActivity> {}
  }
}
