/*
 * Sets up Dagger injection for PublishGameActivity: a subcomponent typed to that activity, its
 * builder, and an abstract method exposing the builder as the injector factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.PublishGameActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_PublishGameActivityInject
{
  /**
   * The private constructor keeps the class from being instantiated, so it only holds
   * declarations.
   */
  private ActivityModule_PublishGameActivityInject() {}

  /**
   * The subcomponent Builder is bound as the injector factory for PublishGameActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublishGameActivitySubcomponent.Builder builder);

  public static abstract interface PublishGameActivitySubcomponent
    extends AndroidInjector<PublishGameActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<PublishGameActivity> {}
  }
}
