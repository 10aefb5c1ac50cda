/*
 * Connects QGVideoListActivity to Dagger: the nested subcomponent injects the activity, and the
 * abstract method returns its builder as the injector factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.QGVideoListActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_QgVideoListActivityInject
{
  /**
   * The class only holds declarations, so the private constructor stops anyone from creating it.
   */
  private ActivityModule_QgVideoListActivityInject() {}
  
  /**
   * The subcomponent Builder is bound as the injector factory for QGVideoListActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QGVideoListActivitySubcomponent.Builder builder);
  
  public static abstract interface QGVideoListActivitySubcomponent
    extends AndroidInjector<QGVideoListActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<QGVideoListActivity> {}
  }
}
