/*
 * Declares the Dagger subcomponent that injects CompetitionActivity, with a nested Builder; the
 * outer class only groups these declarations and holds no state.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.CompetitionActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_CompetitionActivityInjector
{
  /**
   * Private, so the class can't be created and acts only as a container.
   */
  private ActivityModule_CompetitionActivityInjector() {}

  /**
   * The subcomponent Builder is bound as the injector factory for CompetitionActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompetitionActivitySubcomponent.Builder builder);

  public static abstract interface CompetitionActivitySubcomponent
    extends AndroidInjector<CompetitionActivity>
  {
    /**
     * Empty: every build step comes from AndroidInjector.Builder.
     */
    public static abstract class Builder
      extends AndroidInjector.Builder<CompetitionActivity> {}
  }
}
