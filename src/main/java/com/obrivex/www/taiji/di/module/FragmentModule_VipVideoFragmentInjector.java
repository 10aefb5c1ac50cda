/*
 * Maps VipVideoFragment to its injector by binding the nested subcomponent Builder as that
 * fragment's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.VipVideoFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_VipVideoFragmentInjector {
  private FragmentModule_VipVideoFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VipVideoFragmentSubcomponent.Builder builder);

  public interface VipVideoFragmentSubcomponent extends AndroidInjector<VipVideoFragment> {
    /**
     * Serves as the factory because AndroidInjector.Builder implements AndroidInjector.Factory.
     */
    abstract class Builder extends AndroidInjector.Builder<VipVideoFragment> {}
  }
}
