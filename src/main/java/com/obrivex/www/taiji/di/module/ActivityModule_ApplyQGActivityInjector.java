/*
 * Declares the ApplyQGActivity injector: a nested subcomponent extending AndroidInjector, its
 * Builder, and an abstract binding of that Builder as an AndroidInjector.Factory. No instances are
 * possible.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.ApplyQGActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ApplyQGActivityInjector
{
  private ActivityModule_ApplyQGActivityInjector() {}
  
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplyQGActivitySubcomponent.Builder builder);
  
  public static abstract interface ApplyQGActivitySubcomponent
    extends AndroidInjector<ApplyQGActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<ApplyQGActivity> {}
  }
}
