/*
 * Declares how QGVideoSearchActivity gets its dependencies from Dagger: a subcomponent over that
 * activity and a builder bound as its injector factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.QGVideoSearchActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_QGVideoSearchActivityInject
{
  private ActivityModule_QGVideoSearchActivityInject() {}
  
  /**
   * The subcomponent Builder is bound as the injector factory for QGVideoSearchActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QGVideoSearchActivitySubcomponent.Builder builder);
  
  /**
   * Calling inject on this subcomponent with the activity fills the activity's injectable members.
   */
  public static abstract interface QGVideoSearchActivitySubcomponent
    extends AndroidInjector<QGVideoSearchActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<QGVideoSearchActivity> {}
  }
}
