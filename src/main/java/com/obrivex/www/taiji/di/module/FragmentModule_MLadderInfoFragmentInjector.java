/*
 * Maps LadderInfoFragment to its injector by binding the nested subcomponent Builder as that
 * fragment's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.LadderInfoFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_MLadderInfoFragmentInjector {
  private FragmentModule_MLadderInfoFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LadderInfoFragmentSubcomponent.Builder builder);

  public interface LadderInfoFragmentSubcomponent extends AndroidInjector<LadderInfoFragment> {
    /**
     * The Builder adds nothing; seeding and building come from AndroidInjector.Builder.
     */
    abstract class Builder extends AndroidInjector.Builder<LadderInfoFragment> {}
  }
}
