package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.FriendCircleActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting FriendCircleActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MFriendCircleActivityInject {
  private ActivityModule_MFriendCircleActivityInject() {}

  /**
   * Binds this subcomponent's builder as the injector factory for FriendCircleActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FriendCircleActivitySubcomponent.Builder builder);

  public interface FriendCircleActivitySubcomponent extends AndroidInjector<FriendCircleActivity> {
    abstract class Builder extends AndroidInjector.Builder<FriendCircleActivity> {}
  }
}
