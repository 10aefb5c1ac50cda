/*
 * Declares an injector type and its builder for MatchVideoActivity, with one abstract method that
 * exposes that builder as the generic injector factory type.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MatchVideoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_MatchVideoActivityInject
{
  /**
   * Private, so no code outside this class can create or extend it.
   */
  private ActivityModule_MatchVideoActivityInject() {}

  /**
   * The subcomponent Builder is bound as the injector factory for MatchVideoActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MatchVideoActivitySubcomponent.Builder builder);

  public static abstract interface MatchVideoActivitySubcomponent
    extends AndroidInjector<MatchVideoActivity>
  {
    /**
     * Left abstract, and it adds nothing to what AndroidInjector.Builder already declares.
     */
    public static abstract class Builder
      extends AndroidInjector.Builder<MatchVideoActivity> {}
  }
}
