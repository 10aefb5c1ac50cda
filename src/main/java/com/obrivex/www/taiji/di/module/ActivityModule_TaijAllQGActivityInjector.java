/*
 * Declares the subcomponent and builder through which Dagger injects TaijAllQGActivity, with the
 * builder handed out as the activity's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.TaijAllQGActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_TaijAllQGActivityInjector
{
  /**
   * The constructor is private, so no instance of this declaration holder can be made.
   */
  private ActivityModule_TaijAllQGActivityInjector() {}
  
  /**
   * The subcomponent Builder is bound as the injector factory for TaijAllQGActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaijAllQGActivitySubcomponent.Builder builder);
  
  public static abstract interface TaijAllQGActivitySubcomponent
    extends AndroidInjector<TaijAllQGActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<TaijAllQGActivity> {}
  }
}
