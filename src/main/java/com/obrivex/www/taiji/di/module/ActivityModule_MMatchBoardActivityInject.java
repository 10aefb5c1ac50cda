package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MatchBoardActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting MatchBoardActivity; the private constructor means
 * it is never instantiated.
 */
public abstract class ActivityModule_MMatchBoardActivityInject {
  private ActivityModule_MMatchBoardActivityInject() {}

  /**
   * Binds this builder as the injector factory for MatchBoardActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MatchBoardActivitySubcomponent.Builder builder);

  public interface MatchBoardActivitySubcomponent extends AndroidInjector<MatchBoardActivity> {
    abstract class Builder extends AndroidInjector.Builder<MatchBoardActivity> {}
  }
}
