/*
 * Declares an injector type and its builder for MatchZanListActivity, with one abstract method
 * that exposes that builder as the generic injector factory type.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MatchZanListActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_MatchZanListActivityInject
{
  /**
   * Private, so no code outside this class can create or extend it.
   */
  private ActivityModule_MatchZanListActivityInject() {}

  /**
   * The subcomponent Builder is bound as the injector factory for MatchZanListActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MatchZanListActivitySubcomponent.Builder builder);

  public static abstract interface MatchZanListActivitySubcomponent
    extends AndroidInjector<MatchZanListActivity>
  {
    /**
     * Left abstract, and it adds nothing to what AndroidInjector.Builder already declares.
     */
    public static abstract class Builder
      extends AndroidInjector.Builder<MatchZanListActivity> {}
  }
}
