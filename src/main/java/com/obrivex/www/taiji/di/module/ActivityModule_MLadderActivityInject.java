package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.LadderActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting LadderActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MLadderActivityInject {
  private ActivityModule_MLadderActivityInject() {}

  /**
   * Binds this builder as the injector factory for LadderActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LadderActivitySubcomponent.Builder builder);

  public interface LadderActivitySubcomponent extends AndroidInjector<LadderActivity> {
    abstract class Builder extends AndroidInjector.Builder<LadderActivity> {}
  }
}
