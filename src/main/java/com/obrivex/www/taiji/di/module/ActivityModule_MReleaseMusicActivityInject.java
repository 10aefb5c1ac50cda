package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.ReleaseMusicActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting ReleaseMusicActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MReleaseMusicActivityInject {
  private ActivityModule_MReleaseMusicActivityInject() {}

  /**
   * Binds this builder as the injector factory for ReleaseMusicActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReleaseMusicActivitySubcomponent.Builder builder);

  public interface ReleaseMusicActivitySubcomponent extends AndroidInjector<ReleaseMusicActivity> {
    abstract class Builder extends AndroidInjector.Builder<ReleaseMusicActivity> {}
  }
}
