/*
 * Wires PublishMatchVideoActivity into Dagger's Android injection: the nested subcomponent injects
 * the activity, and its builder is returned as the activity's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.PublishMatchVideoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_PublishMatchVideoActivityInject
{
  private ActivityModule_PublishMatchVideoActivityInject() {}

  /**
   * The subcomponent Builder is bound as the injector factory for PublishMatchVideoActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublishMatchVideoActivitySubcomponent.Builder builder);

  public static abstract interface PublishMatchVideoActivitySubcomponent
    extends AndroidInjector<PublishMatchVideoActivity>
  {
    /**
     * This type is an AndroidInjector.Builder, which implements AndroidInjector.Factory, so it
     * satisfies the Factory return type of bindAndroidInjectorFactory.
     */
    public static abstract class Builder
      extends AndroidInjector.Builder<PublishMatchVideoActivity> {}
  }
}
