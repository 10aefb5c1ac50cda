/*
 * Ties AliWithdrawActivity to injection: the nested subcomponent is an AndroidInjector for that
 * type, and the abstract method binds its Builder as the activity's AndroidInjector.Factory. The
 * private constructor allows no instances.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.AliWithdrawActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_AliWithdrawActivityInjector
{
  private ActivityModule_AliWithdrawActivityInjector() {}
  
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AliWithdrawActivitySubcomponent.Builder builder);
  
  public static abstract interface AliWithdrawActivitySubcomponent
    extends AndroidInjector<AliWithdrawActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<AliWithdrawActivity> {}
  }
}
