/*
 * Supplies MallSellerOrderPresenter instances to Dagger: get() delegates to createPresenter(),
 * which constructs a presenter and sets its HttpHelper through PresenterInjector from the
 * provider, so every get() returns a new presenter.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a {@link MallSellerOrderPresenter} and injects its {@link HttpHelper}.
 */
public final class MallSellerOrderPresenterFactory implements Factory<MallSellerOrderPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public MallSellerOrderPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override

  public MallSellerOrderPresenter get() {
    return createPresenter();
  }

  /**
   * Asks the provider for an HttpHelper on every call, so each presenter gets whatever the binding
   * yields at that time.
   */
  public MallSellerOrderPresenter createPresenter() {
    MallSellerOrderPresenter instance = new MallSellerOrderPresenter();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;

  }

  /**
   * Constructs without injection, and createPresenter() does not call it.
   */
  public static MallSellerOrderPresenter newMallOrderPresenter() {

    return new MallSellerOrderPresenter();
  }
}
