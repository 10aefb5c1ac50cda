package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting MainActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MainActivityInject {
  private ActivityModule_MainActivityInject() {}

  /**
   * Binds this subcomponent's builder as the injector factory for MainActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
