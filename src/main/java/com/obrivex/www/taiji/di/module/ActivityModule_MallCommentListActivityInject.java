package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MallCommentListActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting MallCommentListActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MallCommentListActivityInject {
  private ActivityModule_MallCommentListActivityInject() {}

  /**
   * Binds this builder as the injector factory for MallCommentListActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MallCommentListActivitySubcomponent.Builder builder);

  public interface MallCommentListActivitySubcomponent extends AndroidInjector<MallCommentListActivity> {
    abstract class Builder extends AndroidInjector.Builder<MallCommentListActivity> {}
  }
}
