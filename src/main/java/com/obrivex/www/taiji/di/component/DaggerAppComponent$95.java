package com.obrivex.www.taiji.di.component;

import com.obrivex.www.taiji.di.module.FragmentModule_MMoreMatchVideoFragmentInjector;

import javax.inject.Provider;

/**
 * Supplies a fresh MoreMatchVideoFragmentSubcomponentBuilder per call; builders are inner
 * instances tied to this one component.
 */
class MoreMatchVideoFragmentSubcomponentBuilderProvider
  implements Provider<FragmentModule_MMoreMatchVideoFragmentInjector.MoreMatchVideoFragmentSubcomponent.Builder>
{
  final DaggerAppComponent component;

  MoreMatchVideoFragmentSubcomponentBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
  
  @Override
  public FragmentModule_MMoreMatchVideoFragmentInjector.MoreMatchVideoFragmentSubcomponent.Builder get()
  {
    // "component.new" creates a new inner instance on every get(), so nothing is cached or shared
    // between calls.
    return component.new MoreMatchVideoFragmentSubcomponentBuilder();
  }
}
