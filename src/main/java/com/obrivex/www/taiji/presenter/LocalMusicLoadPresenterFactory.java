/*
 * Supplies Dagger with presenters that load the device's music: get() hands off to create(), which
 * constructs one through newInstance() and then gives it the provider's HttpHelper by way of
 * PresenterInjector, so each get() yields a new presenter.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds LocalMusicLoadPresenter. MusicPresenterInstanceFactory is the one that
 * builds MusicPresenter.
 */
public final class LocalMusicLoadPresenterFactory implements Factory<LocalMusicLoadPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public LocalMusicLoadPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public LocalMusicLoadPresenter get() {
    return create();
  }

  public LocalMusicLoadPresenter create() {
    LocalMusicLoadPresenter instance = newInstance();
    // The provider is queried on every create(), so the binding's scope decides whether presenters
    // share an HttpHelper.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * Only constructs the presenter; no HttpHelper is set unless create() is used.
   */
  public static LocalMusicLoadPresenter newInstance() {
    return new LocalMusicLoadPresenter();
  }
}
