package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a {@link MallOrderPresenter3} and injects its {@link HttpHelper}.
 */
public final class MallOrderPresenterFactory3 implements Factory<MallOrderPresenter3> {
  private Provider<HttpHelper> httpHelperProvider;

  public MallOrderPresenterFactory3(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override

  public MallOrderPresenter3 get() {
    return createPresenter();
  }

  /**
   * Creates a fresh presenter per call and injects the helper taken from the provider.
   */
  public MallOrderPresenter3 createPresenter() {
    MallOrderPresenter3 instance = new MallOrderPresenter3();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;

  }

  /**
   * Gives a presenter without any helper injected.
   */
  public static MallOrderPresenter3 newMallOrderPresenter() {

    return new MallOrderPresenter3();
  }
}
