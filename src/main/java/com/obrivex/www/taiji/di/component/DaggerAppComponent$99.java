package com.obrivex.www.taiji.di.component;

import com.obrivex.www.taiji.di.module.FragmentModule_MMediaPartnersFragmentInjector;

import javax.inject.Provider;

/**
 * Supplies MediaPartnersFragmentSubcomponent builders bound to the owning DaggerAppComponent
 * instance.
 */
class MediaPartnersFragmentSubcomponentBuilderProvider
  implements Provider<FragmentModule_MMediaPartnersFragmentInjector.MediaPartnersFragmentSubcomponent.Builder>
{
  final DaggerAppComponent component;

  MediaPartnersFragmentSubcomponentBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
  
  @Override
  public FragmentModule_MMediaPartnersFragmentInjector.MediaPartnersFragmentSubcomponent.Builder get()
  {
    // A new inner builder is created on every call, so two get() calls never return the same
    // builder.
    return component.new MediaPartnersFragmentSubcomponentBuilder();
  }
}
