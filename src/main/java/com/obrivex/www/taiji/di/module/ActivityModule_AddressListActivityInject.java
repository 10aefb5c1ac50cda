/*
 * Holds the AddressListActivity injector: a subcomponent interface extending AndroidInjector, its
 * Builder, and an abstract method exposing that Builder as an AndroidInjector.Factory. The class
 * cannot be instantiated.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.AddressListActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_AddressListActivityInject
{
  private ActivityModule_AddressListActivityInject() {}
  
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressListActivitySubcomponent.Builder builder);
  
  public static abstract interface AddressListActivitySubcomponent
    extends AndroidInjector<AddressListActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<AddressListActivity> {}
  }
}
