/*
 * Declares an injector type and builder for MatchInfoActivity, plus one abstract method that
 * presents the builder as AndroidInjector's factory type.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MatchInfoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_MatchInfoActivityInject
{
  /**
   * Private, so nothing outside this class can instantiate or subclass it.
   */
  private ActivityModule_MatchInfoActivityInject() {}

  /**
   * The subcomponent Builder is bound as the injector factory for MatchInfoActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MatchInfoActivitySubcomponent.Builder builder);

  /**
   * Only contract is the inject(MatchInfoActivity) method inherited from AndroidInjector.
   */
  public static abstract interface MatchInfoActivitySubcomponent
    extends AndroidInjector<MatchInfoActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<MatchInfoActivity> {}
  }
}
