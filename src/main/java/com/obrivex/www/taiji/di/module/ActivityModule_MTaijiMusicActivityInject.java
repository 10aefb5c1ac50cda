package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.TaijiMusicActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting TaijiMusicActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MTaijiMusicActivityInject {
  private ActivityModule_MTaijiMusicActivityInject() {}

  /**
   * Binds this builder as the injector factory for TaijiMusicActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaijiMusicActivitySubcomponent.Builder builder);

  public interface TaijiMusicActivitySubcomponent extends AndroidInjector<TaijiMusicActivity> {
    abstract class Builder extends AndroidInjector.Builder<TaijiMusicActivity> {}
  }
}
