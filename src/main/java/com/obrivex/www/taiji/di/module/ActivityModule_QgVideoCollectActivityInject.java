/*
 * Holds Dagger's injection wiring for QGVideoCollectActivity: a subcomponent for the activity and
 * a builder exposed as its AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.QGVideoCollectActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_QgVideoCollectActivityInject
{
  private ActivityModule_QgVideoCollectActivityInject() {}
  
  /**
   * The subcomponent Builder is bound as the injector factory for QGVideoCollectActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QGVideoCollectActivitySubcomponent.Builder builder);
  
  public static abstract interface QGVideoCollectActivitySubcomponent
    extends AndroidInjector<QGVideoCollectActivity>
  {
    /**
     * Extends AndroidInjector.Builder, which implements AndroidInjector.Factory, so it fits the
     * Factory type returned by the bind method.
     */
    public static abstract class Builder
      extends AndroidInjector.Builder<QGVideoCollectActivity> {}
  }
}
