/*
 * Builds BuyerOrderPresenter instances: get delegates to create, which constructs the presenter
 * with newInstance and then sets its HttpHelper through PresenterInjector.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuyerOrderPresenterFactory implements Factory<BuyerOrderPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public BuyerOrderPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public BuyerOrderPresenter get() {
    return create();
  }

  public BuyerOrderPresenter create() {
    BuyerOrderPresenter instance = newInstance();
    // Each call asks the provider again, so whether presenters share one HttpHelper depends on how
    // the provider is scoped.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static BuyerOrderPresenter newInstance() {
    return new BuyerOrderPresenter();
  }
}
