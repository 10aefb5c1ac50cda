/*
 * Declares an injector type and its builder for OrganizingActivity, with one abstract method that
 * exposes that builder as the generic injector factory type.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.OrganizingActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_MOrganizingActivityInject
{
  /**
   * Private, so no code outside this class can create or extend it.
   */
  private ActivityModule_MOrganizingActivityInject() {}

  /**
   * The subcomponent Builder is bound as the injector factory for OrganizingActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrganizingActivitySubcomponent.Builder builder);

  /**
   * Inherits inject(OrganizingActivity) from AndroidInjector and declares nothing of its own.
   */
  public static abstract interface OrganizingActivitySubcomponent
    extends AndroidInjector<OrganizingActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<OrganizingActivity> {}
  }
}
