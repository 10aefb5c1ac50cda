/*
 * Maps PlayControlFragment to its injector: bindAndroidInjectorFactory accepts the subcomponent
 * Builder and exposes it as the fragment's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.PlayControlFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_MPlayControlFragmentInjector {
  private FragmentModule_MPlayControlFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayControlFragmentSubcomponent.Builder builder);

  public interface PlayControlFragmentSubcomponent extends AndroidInjector<PlayControlFragment> {
    /**
     * Fits as the factory because AndroidInjector.Builder implements AndroidInjector.Factory.
     */
    abstract class Builder extends AndroidInjector.Builder<PlayControlFragment> {}
  }
}
