package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.presenter.activity.EditTextActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting EditTextActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_EditTextActivityInject {
  private ActivityModule_EditTextActivityInject() {}

  /**
   * Binds this builder as the injector factory for EditTextActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditTextActivitySubcomponent.Builder builder);

  public interface EditTextActivitySubcomponent extends AndroidInjector<EditTextActivity> {
    abstract class Builder extends AndroidInjector.Builder<EditTextActivity> {}
  }
}
