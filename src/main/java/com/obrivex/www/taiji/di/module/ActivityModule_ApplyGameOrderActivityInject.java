/*
 * Sets up injection for ApplyGameOrderActivity through a nested AndroidInjector subcomponent and
 * its Builder. The abstract method binds that Builder as an AndroidInjector.Factory, and the
 * private constructor blocks instances.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.ApplyGameOrderActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ApplyGameOrderActivityInject
{
  private ActivityModule_ApplyGameOrderActivityInject() {}
  
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplyGameOrderActivitySubcomponent.Builder builder);
  
  public static abstract interface ApplyGameOrderActivitySubcomponent
    extends AndroidInjector<ApplyGameOrderActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<ApplyGameOrderActivity> {}
  }
}
