/*
 * Builds MallOrderPresenter instances for Dagger. Every get call creates a new presenter through
 * newInstance and then passes it, with an HttpHelper from the provider, to
 * PresenterInjector.inject.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MallOrderPresenterFactory implements Factory<MallOrderPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public MallOrderPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MallOrderPresenter get() {
    return createPresenter();
  }

  public MallOrderPresenter createPresenter() {
    MallOrderPresenter instance = newInstance();
    // The provider is asked again for each presenter built.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static MallOrderPresenter newInstance() {
    return new MallOrderPresenter();
  }
}
