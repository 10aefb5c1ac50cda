package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for MusicListPresenter. Each get() builds and injects a new presenter rather than returning a
 * shared one.
 */
public final class MusicListPresenterFactory implements Factory<MusicListPresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public MusicListPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MusicListPresenter get() {
    MusicListPresenter instance = newInstance();
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static MusicListPresenter newInstance() {
    return new MusicListPresenter();
  }
}
