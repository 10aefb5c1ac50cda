package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.LadderInfoActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting LadderInfoActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MLadderInfoActivityInject {
  private ActivityModule_MLadderInfoActivityInject() {}

  /**
   * Binds this builder as the injector factory for LadderInfoActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LadderInfoActivitySubcomponent.Builder builder);

  public interface LadderInfoActivitySubcomponent extends AndroidInjector<LadderInfoActivity> {
    abstract class Builder extends AndroidInjector.Builder<LadderInfoActivity> {}
  }
}
