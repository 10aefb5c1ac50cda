/*
 * Builds NetMatchSearchPresenter instances, each with an HttpHelper taken from the provider when
 * get() runs rather than when the factory is built.
 */
package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for NetMatchSearchPresenter: each get() builds a new presenter and injects its HttpHelper.
 */
public final class NetMatchSearchPresenterFactory implements Factory<NetMatchSearchPresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public NetMatchSearchPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public NetMatchSearchPresenter get() {
    NetMatchSearchPresenter instance = newInstance();
    // newInstance() alone does not call the injector, so the helper is set here after
    // construction, before the presenter is returned.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static NetMatchSearchPresenter newInstance() {
    return new NetMatchSearchPresenter();
  }
}
