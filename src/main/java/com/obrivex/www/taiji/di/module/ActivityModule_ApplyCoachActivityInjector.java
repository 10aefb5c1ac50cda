/*
 * Provides the injector for ApplyCoachActivity: a subcomponent interface over AndroidInjector, a
 * Builder extending AndroidInjector.Builder, and an abstract binding from that Builder to
 * AndroidInjector.Factory. No instances can be made.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.ApplyCoachActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ApplyCoachActivityInjector
{
  private ActivityModule_ApplyCoachActivityInjector() {}
  
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplyCoachActivitySubcomponent.Builder builder);
  
  public static abstract interface ApplyCoachActivitySubcomponent
    extends AndroidInjector<ApplyCoachActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<ApplyCoachActivity> {}
  }
}
