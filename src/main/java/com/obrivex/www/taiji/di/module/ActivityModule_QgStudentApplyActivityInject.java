/*
 * Lets Dagger inject QGStudentApplyActivity by declaring a subcomponent over that activity and
 * binding the subcomponent's builder as the injector factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.QGStudentApplyActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_QgStudentApplyActivityInject
{
  private ActivityModule_QgStudentApplyActivityInject() {}
  
  /**
   * The subcomponent Builder is bound as the injector factory for QGStudentApplyActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QGStudentApplyActivitySubcomponent.Builder builder);
  
  public static abstract interface QGStudentApplyActivitySubcomponent
    extends AndroidInjector<QGStudentApplyActivity>
  {
    /**
     * The builder creates the subcomponent for a given activity instance, and it works as the
     * factory because AndroidInjector.Builder implements AndroidInjector.Factory.
     */
    public static abstract class Builder
      extends AndroidInjector.Builder<QGStudentApplyActivity> {}
  }
}
