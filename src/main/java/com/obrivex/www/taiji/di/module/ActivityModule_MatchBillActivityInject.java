/*
 * Declares an injector type and builder for MatchBillActivity, plus one abstract method that
 * presents the builder as AndroidInjector's factory type.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MatchBillActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_MatchBillActivityInject
{
  /**
   * Private, so nothing outside this class can instantiate or subclass it.
   */
  private ActivityModule_MatchBillActivityInject() {}

  /**
   * The subcomponent Builder is bound as the injector factory for MatchBillActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MatchBillActivitySubcomponent.Builder builder);

  public static abstract interface MatchBillActivitySubcomponent
    extends AndroidInjector<MatchBillActivity>
  {
    /**
     * Left abstract, and it adds nothing to what AndroidInjector.Builder already declares.
     */
    public static abstract class Builder
      extends AndroidInjector.Builder<MatchBillActivity> {}
  }
}
