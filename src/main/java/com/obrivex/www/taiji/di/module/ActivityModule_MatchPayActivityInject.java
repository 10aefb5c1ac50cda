/*
 * Declares an injector type and builder for MatchPayActivity, plus one abstract method that
 * presents the builder as AndroidInjector's factory type.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MatchPayActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_MatchPayActivityInject
{
  /**
   * Private, so nothing outside this class can instantiate or subclass it.
   */
  private ActivityModule_MatchPayActivityInject() {}

  /**
   * The subcomponent Builder is bound as the injector factory for MatchPayActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MatchPayActivitySubcomponent.Builder builder);

  /**
   * Only contract is the inject(MatchPayActivity) method inherited from AndroidInjector.
   */
  public static abstract interface MatchPayActivitySubcomponent
    extends AndroidInjector<MatchPayActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<MatchPayActivity> {}
  }
}
