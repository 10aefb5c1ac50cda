/*
 * Provides Dagger injection for StudentOrCrowdActivity by nesting a subcomponent typed to that
 * activity and binding that subcomponent's builder as its injector factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.StudentOrCrowdActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_StudentOrCrowdActivityInject
{
  private ActivityModule_StudentOrCrowdActivityInject() {}
  
  /**
   * The subcomponent Builder is bound as the injector factory for StudentOrCrowdActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudentOrCrowdActivitySubcomponent.Builder builder);
  
  public static abstract interface StudentOrCrowdActivitySubcomponent
    extends AndroidInjector<StudentOrCrowdActivity>
  {
    /**
     * This builder can serve as an AndroidInjector.Factory because AndroidInjector.Builder
     * implements that interface.
     */
    public static abstract class Builder
      extends AndroidInjector.Builder<StudentOrCrowdActivity> {}
  }
}
