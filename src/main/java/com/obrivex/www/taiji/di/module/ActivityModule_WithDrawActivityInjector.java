/*
 * Maps WithDrawActivity to its injector: bindAndroidInjectorFactory takes the subcomponent Builder
 * and exposes it as the activity's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.WithDrawActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_WithDrawActivityInjector {
  private ActivityModule_WithDrawActivityInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WithDrawActivitySubcomponent.Builder builder);

  /**
   * Member injection for one WithDrawActivity instance at a time, seeded through its Builder.
   */
  public interface WithDrawActivitySubcomponent extends AndroidInjector<WithDrawActivity> {
    abstract class Builder extends AndroidInjector.Builder<WithDrawActivity> {}
  }
}
