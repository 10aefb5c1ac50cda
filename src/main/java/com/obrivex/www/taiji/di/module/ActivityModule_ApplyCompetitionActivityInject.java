/*
 * Wraps the injector for ApplyCompetitionActivity: its nested AndroidInjector subcomponent and
 * Builder, with an abstract method that returns the Builder as an AndroidInjector.Factory. The
 * private constructor keeps it from being instantiated.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.ApplyCompetitionActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ApplyCompetitionActivityInject
{
  private ActivityModule_ApplyCompetitionActivityInject() {}
  
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplyCompetitionActivitySubcomponent.Builder builder);
  
  public static abstract interface ApplyCompetitionActivitySubcomponent
    extends AndroidInjector<ApplyCompetitionActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<ApplyCompetitionActivity> {}
  }
}
