/*
 * Maps MatchBoardFragment to its injector: bindAndroidInjectorFactory accepts the subcomponent
 * Builder and exposes it as the fragment's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.MatchBoardFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_MMatchBoardFragmentInjector {
  private FragmentModule_MMatchBoardFragmentInjector() {}

  /**
   * The parameter is the concrete builder, and the return type is the general factory it
   * implements.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MatchBoardFragmentSubcomponent.Builder builder);

  public interface MatchBoardFragmentSubcomponent extends AndroidInjector<MatchBoardFragment> {
    abstract class Builder extends AndroidInjector.Builder<MatchBoardFragment> {}
  }
}
