/*
 * Maps NetMusicFragment to its injector by binding the nested subcomponent Builder as that
 * fragment's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.NetMusicFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_MNetMusicFragmentInjector {
  private FragmentModule_MNetMusicFragmentInjector() {}

  /**
   * Returns the builder typed as its factory interface, which it implements.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NetMusicFragmentSubcomponent.Builder builder);

  public interface NetMusicFragmentSubcomponent extends AndroidInjector<NetMusicFragment> {
    abstract class Builder extends AndroidInjector.Builder<NetMusicFragment> {}
  }
}
