/*
 * Gives QGPublishVideoActivity its Dagger injector: a subcomponent typed to the activity, plus its
 * builder, which the abstract method presents as an AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.QGPublishVideoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_QgPublishVideoActivity
{
  /**
   * No instance can be made, because the private constructor blocks creation from outside.
   */
  private ActivityModule_QgPublishVideoActivity() {}
  
  /**
   * The subcomponent Builder is bound as the injector factory for QGPublishVideoActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QGPublishVideoActivitySubcomponent.Builder builder);
  
  public static abstract interface QGPublishVideoActivitySubcomponent
    extends AndroidInjector<QGPublishVideoActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<QGPublishVideoActivity> {}
  }
}
