package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for LocalMusicPresenter. Each get() builds and injects a new presenter rather than returning a
 * shared one.
 */
public final class LocalMusicPresenterFactory implements Factory<LocalMusicPresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public LocalMusicPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public LocalMusicPresenter get() {
    LocalMusicPresenter instance = newInstance();
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static LocalMusicPresenter newInstance() {
    return new LocalMusicPresenter();
  }
}
