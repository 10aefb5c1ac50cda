/*
 * Dagger factory that returns a new NetMusicPresenter on each get(), with its HttpHelper injected
 * from the provider.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a {@link NetMusicPresenter} and injects its {@link HttpHelper}.
 */
public final class NetMusicPresenterFactory implements Factory<NetMusicPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public NetMusicPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override

  public NetMusicPresenter get() {
    return createPresenter();
  }

  /**
   * Builds the presenter directly rather than through newMusicPresenter, then takes one HttpHelper
   * from the provider for this instance.
   */
  public NetMusicPresenter createPresenter() {
    NetMusicPresenter instance = new NetMusicPresenter();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;

  }

  /**
   * Construction only, with no HttpHelper injected; get() and createPresenter() do the injection.
   */
  public static NetMusicPresenter newMusicPresenter() {

    return new NetMusicPresenter();
  }
}
