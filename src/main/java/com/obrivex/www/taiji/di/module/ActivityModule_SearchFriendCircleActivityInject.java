package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.SearchFriendCircleActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting SearchFriendCircleActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_SearchFriendCircleActivityInject {
  private ActivityModule_SearchFriendCircleActivityInject() {}

  /**
   * Binds this subcomponent's builder as the injector factory for SearchFriendCircleActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFriendCircleActivitySubcomponent.Builder builder);

  public interface SearchFriendCircleActivitySubcomponent extends AndroidInjector<SearchFriendCircleActivity> {
    abstract class Builder extends AndroidInjector.Builder<SearchFriendCircleActivity> {}
  }
}
