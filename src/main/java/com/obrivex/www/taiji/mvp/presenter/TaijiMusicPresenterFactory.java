package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for TaijiMusicPresenter. Each get() builds and injects a new presenter rather than returning a
 * shared one.
 */
public final class TaijiMusicPresenterFactory implements Factory<TaijiMusicPresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public TaijiMusicPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public TaijiMusicPresenter get() {
    TaijiMusicPresenter instance = newInstance();
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static TaijiMusicPresenter newInstance() {
    return new TaijiMusicPresenter();
  }
}
