/*
 * Maps MoreMatchVideoFragment to its injector by binding the nested subcomponent Builder as that
 * fragment's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.MoreMatchVideoFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_MMoreMatchVideoFragmentInjector {
  /**
   * The private constructor means only the nested types and the binding method are ever used.
   */
  private FragmentModule_MMoreMatchVideoFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreMatchVideoFragmentSubcomponent.Builder builder);

  public interface MoreMatchVideoFragmentSubcomponent extends AndroidInjector<MoreMatchVideoFragment> {
    abstract class Builder extends AndroidInjector.Builder<MoreMatchVideoFragment> {}
  }
}
