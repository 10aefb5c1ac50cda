/*
 * Maps NetCompetitionFragment to its injector: the nested subcomponent Builder is returned by
 * bindAndroidInjectorFactory as the fragment's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.NetCompetitionFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_MNetCompetitionFragmentInjector {
  private FragmentModule_MNetCompetitionFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NetCompetitionFragmentSubcomponent.Builder builder);

  public interface NetCompetitionFragmentSubcomponent extends AndroidInjector<NetCompetitionFragment> {
    /**
     * Its create call seeds the NetCompetitionFragment instance and then builds the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<NetCompetitionFragment> {}
  }
}
