package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.ShareActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting ShareActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_ShareActivityInjector {
  private ActivityModule_ShareActivityInjector() {}

  /**
   * Binds this subcomponent's builder as the injector factory for ShareActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareActivitySubcomponent.Builder builder);

  public interface ShareActivitySubcomponent extends AndroidInjector<ShareActivity> {
    abstract class Builder extends AndroidInjector.Builder<ShareActivity> {}
  }
}
