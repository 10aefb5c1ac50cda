package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.MediaPartnersActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting MediaPartnersActivity; the private constructor means
 * it is never instantiated.
 */
public abstract class ActivityModule_MMediaPartnersActivityInject {
  private ActivityModule_MMediaPartnersActivityInject() {}

  /**
   * Binds this builder as the injector factory for MediaPartnersActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MediaPartnersActivitySubcomponent.Builder builder);

  public interface MediaPartnersActivitySubcomponent extends AndroidInjector<MediaPartnersActivity> {
    abstract class Builder extends AndroidInjector.Builder<MediaPartnersActivity> {}
  }
}
