/*
 * Declares the injector for AddAddressActivity: a nested AndroidInjector subcomponent and its
 * Builder, plus an abstract binding that hands that Builder back as an AndroidInjector.Factory.
 * The private constructor prevents instances.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.AddAddressActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_AddAddressActivityInject
{
  private ActivityModule_AddAddressActivityInject() {}
  
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAddressActivitySubcomponent.Builder builder);
  
  public static abstract interface AddAddressActivitySubcomponent
    extends AndroidInjector<AddAddressActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<AddAddressActivity> {}
  }
}
