package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MyFriendCircleActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting MyFriendCircleActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_MyFriendCircleActivityInject {
  private ActivityModule_MyFriendCircleActivityInject() {}

  /**
   * Binds this subcomponent's builder as the injector factory for MyFriendCircleActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyFriendCircleActivitySubcomponent.Builder builder);

  public interface MyFriendCircleActivitySubcomponent extends AndroidInjector<MyFriendCircleActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyFriendCircleActivity> {}
  }
}
