package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.PostTradeActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting PostTradeActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_PostTradeActivityInject {
  private ActivityModule_PostTradeActivityInject() {}

  /**
   * Binds this builder as the injector factory for PostTradeActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostTradeActivitySubcomponent.Builder builder);

  public interface PostTradeActivitySubcomponent extends AndroidInjector<PostTradeActivity> {
    abstract class Builder extends AndroidInjector.Builder<PostTradeActivity> {}
  }
}
