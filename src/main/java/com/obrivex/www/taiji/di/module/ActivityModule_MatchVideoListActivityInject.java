/*
 * Declares an injector type and its builder for MatchVideoListActivity, with one abstract method
 * that exposes that builder as the generic injector factory type.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MatchVideoListActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_MatchVideoListActivityInject
{
  /**
   * Private, so no code outside this class can create or extend it.
   */
  private ActivityModule_MatchVideoListActivityInject() {}

  /**
   * The subcomponent Builder is bound as the injector factory for MatchVideoListActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MatchVideoListActivitySubcomponent.Builder builder);

  /**
   * Inherits inject(MatchVideoListActivity) from AndroidInjector and declares nothing of its own.
   */
  public static abstract interface MatchVideoListActivitySubcomponent
    extends AndroidInjector<MatchVideoListActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<MatchVideoListActivity> {}
  }
}
