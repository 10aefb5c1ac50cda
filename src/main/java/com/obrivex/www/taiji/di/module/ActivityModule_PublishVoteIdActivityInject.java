package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.PublishVoteIdActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting PublishVoteIdActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_PublishVoteIdActivityInject {
  private ActivityModule_PublishVoteIdActivityInject() {}

  /**
   * Binds this builder as the injector factory for PublishVoteIdActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublishVoteIdActivitySubcomponent.Builder builder);

  public interface PublishVoteIdActivitySubcomponent extends AndroidInjector<PublishVoteIdActivity> {
    abstract class Builder extends AndroidInjector.Builder<PublishVoteIdActivity> {}
  }
}
