/*
 * Maps MediaPartnersFragment to its injector: bindAndroidInjectorFactory takes the nested
 * subcomponent Builder and returns it as the fragment's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.MediaPartnersFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_MMediaPartnersFragmentInjector {
  private FragmentModule_MMediaPartnersFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MediaPartnersFragmentSubcomponent.Builder builder);

  /**
   * Injects one MediaPartnersFragment at a time, seeded through its Builder's create call.
   */
  public interface MediaPartnersFragmentSubcomponent extends AndroidInjector<MediaPartnersFragment> {
    abstract class Builder extends AndroidInjector.Builder<MediaPartnersFragment> {}
  }
}
