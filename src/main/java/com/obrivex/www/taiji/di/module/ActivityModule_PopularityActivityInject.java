/*
 * Declares the Dagger subcomponent and builder that inject PopularityActivity, and hands that
 * builder out as the activity's injector factory through the abstract bind method.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.PopularityActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_PopularityActivityInject
{
  private ActivityModule_PopularityActivityInject() {}

  /**
   * The subcomponent Builder is bound as the injector factory for PopularityActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopularityActivitySubcomponent.Builder builder);

  public static abstract interface PopularityActivitySubcomponent
    extends AndroidInjector<PopularityActivity>
  {
    /**
     * AndroidInjector.Builder implements AndroidInjector.Factory, so this Builder can be bound
     * where a Factory is expected.
     */
    public static abstract class Builder
      extends AndroidInjector.Builder<PopularityActivity> {}
  }
}
