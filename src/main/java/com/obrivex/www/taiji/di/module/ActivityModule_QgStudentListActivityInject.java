/*
 * Declares the Dagger subcomponent that injects QGStudentListActivity and binds its builder as the
 * factory producing that activity's injector.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.QGStudentListActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_QgStudentListActivityInject
{
  private ActivityModule_QgStudentListActivityInject() {}
  
  /**
   * The subcomponent Builder is bound as the injector factory for QGStudentListActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QGStudentListActivitySubcomponent.Builder builder);
  
  /**
   * The type parameter ties this injector to QGStudentListActivity alone, so its inject method
   * takes only that activity.
   */
  public static abstract interface QGStudentListActivitySubcomponent
    extends AndroidInjector<QGStudentListActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<QGStudentListActivity> {}
  }
}
