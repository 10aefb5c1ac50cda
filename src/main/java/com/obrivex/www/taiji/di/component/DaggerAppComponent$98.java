package com.obrivex.www.taiji.di.component;

import com.obrivex.www.taiji.di.module.FragmentModule_MLadderInfoFragmentInjector;

import javax.inject.Provider;

/**
 * Supplies LadderInfoFragmentSubcomponent builders bound to the owning DaggerAppComponent
 * instance.
 */
class LadderInfoFragmentSubcomponentBuilderProvider
  implements Provider<FragmentModule_MLadderInfoFragmentInjector.LadderInfoFragmentSubcomponent.Builder>
{
  final DaggerAppComponent component;

  LadderInfoFragmentSubcomponentBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
  
  @Override
  public FragmentModule_MLadderInfoFragmentInjector.LadderInfoFragmentSubcomponent.Builder get()
  {
    // A new inner builder is created on every call, so no state carries over between injections.
    return component.new LadderInfoFragmentSubcomponentBuilder();
  }
}
