/*
 * Maps CompetitionFragment to its injector: bindAndroidInjectorFactory takes the nested
 * subcomponent Builder and returns it as the fragment's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.CompetitionFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_MCompetitionFragmentInjector {
  private FragmentModule_MCompetitionFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompetitionFragmentSubcomponent.Builder builder);

  public interface CompetitionFragmentSubcomponent extends AndroidInjector<CompetitionFragment> {
    /**
     * Valid as the factory because AndroidInjector.Builder implements AndroidInjector.Factory.
     */
    abstract class Builder extends AndroidInjector.Builder<CompetitionFragment> {}
  }
}
