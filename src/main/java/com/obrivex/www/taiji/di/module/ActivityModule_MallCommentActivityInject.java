package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MallCommentActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting MallCommentActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MallCommentActivityInject {
  private ActivityModule_MallCommentActivityInject() {}

  /**
   * Binds this builder as the injector factory for MallCommentActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MallCommentActivitySubcomponent.Builder builder);

  public interface MallCommentActivitySubcomponent extends AndroidInjector<MallCommentActivity> {
    abstract class Builder extends AndroidInjector.Builder<MallCommentActivity> {}
  }
}
