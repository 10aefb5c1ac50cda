package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.LocalMusicActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting LocalMusicActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MLocalMusicActivityInject {
  private ActivityModule_MLocalMusicActivityInject() {}

  /**
   * Binds this builder as the injector factory for LocalMusicActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocalMusicActivitySubcomponent.Builder builder);

  public interface LocalMusicActivitySubcomponent extends AndroidInjector<LocalMusicActivity> {
    abstract class Builder extends AndroidInjector.Builder<LocalMusicActivity> {}
  }
}
