/*
 * Builds NetMatchListPresenter instances for Dagger. Each get call creates a new presenter through
 * newInstance and passes it, with the HttpHelper from the provider, to PresenterInjector.inject.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetMatchListPresenterFactory implements Factory<NetMatchListPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public NetMatchListPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public NetMatchListPresenter get() {
    return createPresenter();
  }

  public NetMatchListPresenter createPresenter() {
    NetMatchListPresenter instance = newInstance();
    // The provider is asked once for each presenter built.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static NetMatchListPresenter newInstance() {
    return new NetMatchListPresenter();
  }
}
