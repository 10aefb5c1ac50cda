package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MallOrderPresenterFactory2 implements Factory<MallOrderPresenter2> {
  private Provider<HttpHelper> httpHelperProvider;

  public MallOrderPresenterFactory2(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MallOrderPresenter2 get() {
    return create();
  }

  /**
   * Each call yields a new presenter with HttpHelper injected. Nothing is cached.
   */
  public MallOrderPresenter2 create() {
    MallOrderPresenter2 instance = newInstance();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * Returns a presenter without HttpHelper.
   */
  public static MallOrderPresenter2 newInstance() {
    return new MallOrderPresenter2();
  }
}
