/*
 * Declares the Dagger subcomponent for RemarkActivity and binds its builder as the factory that
 * yields the injector for that activity.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.RemarkActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_RemarkActivityInjector
{
  private ActivityModule_RemarkActivityInjector() {}
  
  /**
   * The subcomponent Builder is bound as the injector factory for RemarkActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RemarkActivitySubcomponent.Builder builder);
  
  /**
   * Its inject method accepts only a RemarkActivity, matching the type argument.
   */
  public static abstract interface RemarkActivitySubcomponent
    extends AndroidInjector<RemarkActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<RemarkActivity> {}
  }
}
