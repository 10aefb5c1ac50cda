/*
 * Maps MatchFragment to its injector by binding the nested subcomponent Builder as that fragment's
 * AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.MatchFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_MMatchFramentInjector {
  private FragmentModule_MMatchFramentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MatchFragmentSubcomponent.Builder builder);

  public interface MatchFragmentSubcomponent extends AndroidInjector<MatchFragment> {
    /**
     * Serves as the factory because AndroidInjector.Builder implements AndroidInjector.Factory.
     */
    abstract class Builder extends AndroidInjector.Builder<MatchFragment> {}
  }
}
