package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.NetPublishGameActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting NetPublishGameActivity; the private constructor means
 * it is never instantiated.
 */
public abstract class ActivityModule_MNetPublishGameActivityInject {
  private ActivityModule_MNetPublishGameActivityInject() {}

  /**
   * Binds this builder as the injector factory for NetPublishGameActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NetPublishGameActivitySubcomponent.Builder builder);

  public interface NetPublishGameActivitySubcomponent extends AndroidInjector<NetPublishGameActivity> {
    abstract class Builder extends AndroidInjector.Builder<NetPublishGameActivity> {}
  }
}
