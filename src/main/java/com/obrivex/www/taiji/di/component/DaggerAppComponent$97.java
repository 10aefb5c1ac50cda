package com.obrivex.www.taiji.di.component;

import com.obrivex.www.taiji.di.module.FragmentModule_MMatchBoardFragmentInjector;

import javax.inject.Provider;

/**
 * Supplies MatchBoardFragmentSubcomponent builders bound to the owning DaggerAppComponent
 * instance.
 */
class MatchBoardFragmentSubcomponentBuilderProvider
  implements Provider<FragmentModule_MMatchBoardFragmentInjector.MatchBoardFragmentSubcomponent.Builder>
{
  final DaggerAppComponent component;

  MatchBoardFragmentSubcomponentBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
  
  @Override
  public FragmentModule_MMatchBoardFragmentInjector.MatchBoardFragmentSubcomponent.Builder get()
  {
    // A new inner builder is created on every call, so no state carries over between injections.
    return component.new MatchBoardFragmentSubcomponentBuilder();
  }
}
