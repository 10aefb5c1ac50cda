package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchVideoPresenterFactory2 implements Factory<MatchVideoPresenter3> {
  private Provider<HttpHelper> httpHelperProvider;

  public MatchVideoPresenterFactory2(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MatchVideoPresenter3 get() {
    return create();
  }

  /**
   * Each call returns a new presenter with the provider's HttpHelper injected. newInstance() alone
   * skips that injection.
   */
  public MatchVideoPresenter3 create() {
    MatchVideoPresenter3 instance = newInstance();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static MatchVideoPresenter3 newInstance() {
    return new MatchVideoPresenter3();
  }
}
