package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for MusicListPresenter2. Each get() builds and injects a new presenter rather than returning a
 * shared one.
 */
public final class MusicListPresenter_Factory implements Factory<MusicListPresenter2> {
  private final Provider<HttpHelper> httpHelperProvider;

  public MusicListPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MusicListPresenter2 get() {
    MusicListPresenter2 instance = newInstance();
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static MusicListPresenter2 newInstance() {
    return new MusicListPresenter2();
  }
}
