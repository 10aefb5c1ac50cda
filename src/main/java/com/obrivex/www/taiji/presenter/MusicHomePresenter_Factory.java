package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for MusicHomePresenter. Each get() builds and injects a new presenter rather than returning a
 * shared one.
 */
public final class MusicHomePresenter_Factory implements Factory<MusicHomePresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public MusicHomePresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MusicHomePresenter get() {
    MusicHomePresenter instance = newInstance();
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static MusicHomePresenter newInstance() {
    return new MusicHomePresenter();
  }
}
