package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.SettingMatchGradeActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting SettingMatchGradeActivity; the private constructor means
 * it is never instantiated.
 */
public abstract class ActivityModule_MSettingMatchGradeActivityInject {
  private ActivityModule_MSettingMatchGradeActivityInject() {}

  /**
   * Binds this builder as the injector factory for SettingMatchGradeActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingMatchGradeActivitySubcomponent.Builder builder);

  public interface SettingMatchGradeActivitySubcomponent extends AndroidInjector<SettingMatchGradeActivity> {
    abstract class Builder extends AndroidInjector.Builder<SettingMatchGradeActivity> {}
  }
}
