/*
 * Maps WerbenActivity to its injector by binding the nested subcomponent Builder as that
 * activity's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.WerbenActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_WerbenActivityInject {
  private ActivityModule_WerbenActivityInject() {}

  /**
   * The parameter is the concrete builder, and the return type is the general factory it
   * implements.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WerbenActivitySubcomponent.Builder builder);

  public interface WerbenActivitySubcomponent extends AndroidInjector<WerbenActivity> {
    abstract class Builder extends AndroidInjector.Builder<WerbenActivity> {}
  }
}
