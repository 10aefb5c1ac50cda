/*
 * Maps DownLoadMusicFragment to its injector by binding the nested subcomponent Builder as that
 * fragment's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.DownLoadMusicFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_MDownLoadMusicFragmentInjector {
  private FragmentModule_MDownLoadMusicFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownLoadMusicFragmentSubcomponent.Builder builder);

  /**
   * Injects one DownLoadMusicFragment; the Builder seeds the fragment instance before building.
   */
  public interface DownLoadMusicFragmentSubcomponent extends AndroidInjector<DownLoadMusicFragment> {
    abstract class Builder extends AndroidInjector.Builder<DownLoadMusicFragment> {}
  }
}
