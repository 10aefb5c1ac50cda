/*
 * Maps MineFragment to its injector by binding the nested subcomponent Builder as that fragment's
 * AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.MineFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_MineFragmentInjector {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private FragmentModule_MineFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MineFragmentSubcomponent.Builder builder);

  public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
    abstract class Builder extends AndroidInjector.Builder<MineFragment> {}
  }
}
