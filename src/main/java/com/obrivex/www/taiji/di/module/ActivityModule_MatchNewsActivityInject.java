/*
 * Declares an injector type and builder for MatchNewsActivity, plus one abstract method that
 * presents the builder as AndroidInjector's factory type.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MatchNewsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_MatchNewsActivityInject
{
  /**
   * Private, so nothing outside this class can instantiate or subclass it.
   */
  private ActivityModule_MatchNewsActivityInject() {}

  /**
   * The subcomponent Builder is bound as the injector factory for MatchNewsActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MatchNewsActivitySubcomponent.Builder builder);

  public static abstract interface MatchNewsActivitySubcomponent
    extends AndroidInjector<MatchNewsActivity>
  {
    /**
     * Left abstract, and it adds nothing to what AndroidInjector.Builder already declares.
     */
    public static abstract class Builder
      extends AndroidInjector.Builder<MatchNewsActivity> {}
  }
}
