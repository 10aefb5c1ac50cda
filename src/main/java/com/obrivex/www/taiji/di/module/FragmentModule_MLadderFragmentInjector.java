/*
 * Maps LadderFragment to its injector: the nested subcomponent Builder is returned by
 * bindAndroidInjectorFactory as the fragment's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.LadderFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_MLadderFragmentInjector {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private FragmentModule_MLadderFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LadderFragmentSubcomponent.Builder builder);

  public interface LadderFragmentSubcomponent extends AndroidInjector<LadderFragment> {
    abstract class Builder extends AndroidInjector.Builder<LadderFragment> {}
  }
}
