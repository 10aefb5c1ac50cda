package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.NetVideoPlayActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting NetVideoPlayActivity; the private constructor means
 * it is never instantiated.
 */
public abstract class ActivityModule_MNetVideoPlayActivityInject {
  private ActivityModule_MNetVideoPlayActivityInject() {}

  /**
   * Binds this builder as the injector factory for NetVideoPlayActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NetVideoPlayActivitySubcomponent.Builder builder);

  public interface NetVideoPlayActivitySubcomponent extends AndroidInjector<NetVideoPlayActivity> {
    abstract class Builder extends AndroidInjector.Builder<NetVideoPlayActivity> {}
  }
}
