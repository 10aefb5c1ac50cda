/*
 * Maps TaijiMapFragment to its injector: the nested subcomponent Builder is returned by
 * bindAndroidInjectorFactory as the fragment's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.TaijiMapFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_TaijiMapFragmentInjector {
  private FragmentModule_TaijiMapFragmentInjector() {}

  /**
   * The parameter is the concrete builder, and the return type is the general factory it
   * implements.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaijiMapFragmentSubcomponent.Builder builder);

  public interface TaijiMapFragmentSubcomponent extends AndroidInjector<TaijiMapFragment> {
    abstract class Builder extends AndroidInjector.Builder<TaijiMapFragment> {}
  }
}
