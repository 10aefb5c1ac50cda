/*
 * Dagger factory for MallOrderShipPresenter: get() goes through create(), which builds via
 * newInstance() and injects the provider's HttpHelper.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MallOrderShipPresenterFactory implements Factory<MallOrderShipPresenter> {
  /**
   * Read once per create(), so each presenter receives the HttpHelper the provider returns at that
   * call.
   */
  private Provider<HttpHelper> httpHelperProvider;

  public MallOrderShipPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MallOrderShipPresenter get() {
    return create();
  }

  /**
   * Each call yields a new presenter with HttpHelper injected. Nothing is cached.
   */
  public MallOrderShipPresenter create() {
    MallOrderShipPresenter instance = newInstance();
    // updateWareState calls httpHelper.updWareState directly, so a presenter without this step
    // cannot ship an order.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * Returns a presenter without HttpHelper.
   */
  public static MallOrderShipPresenter newInstance() {
    return new MallOrderShipPresenter();
  }
}
