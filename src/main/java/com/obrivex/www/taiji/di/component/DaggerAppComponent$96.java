package com.obrivex.www.taiji.di.component;

import com.obrivex.www.taiji.di.module.FragmentModule_MLadderFragmentInjector;

import javax.inject.Provider;

/**
 * Supplies LadderFragmentSubcomponent builders bound to the owning DaggerAppComponent instance.
 */
class LadderFragmentSubcomponentBuilderProvider
  implements Provider<FragmentModule_MLadderFragmentInjector.LadderFragmentSubcomponent.Builder>
{
  final DaggerAppComponent component;

  LadderFragmentSubcomponentBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
  
  @Override
  public FragmentModule_MLadderFragmentInjector.LadderFragmentSubcomponent.Builder get()
  {
    // A new builder is created on every get(); callers never share one.
    return component.new LadderFragmentSubcomponentBuilder();
  }
}
