/*
 * Builds NetMatchDetailPresenter instances for Dagger. Every get call makes a new presenter with
 * newInstance and then passes it, with an HttpHelper from the provider, to
 * PresenterInjector.inject.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetMatchDetailPresenterFactory implements Factory<NetMatchDetailPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public NetMatchDetailPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public NetMatchDetailPresenter get() {
    return createPresenter();
  }

  public NetMatchDetailPresenter createPresenter() {
    NetMatchDetailPresenter instance = newInstance();
    // The provider is asked once for each presenter created.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static NetMatchDetailPresenter newInstance() {
    return new NetMatchDetailPresenter();
  }
}
