/*
 * Creates CartPresenter objects through Dagger's Factory interface. get() and createPresenter
 * build a new presenter on each call and inject the HttpHelper that the provider supplies.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a {@link CartPresenter} and injects its {@link HttpHelper}.
 */
public final class CartPresenterFactory implements Factory<CartPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public CartPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override

  public CartPresenter get() {
    return createPresenter();
  }

  public CartPresenter createPresenter() {
    CartPresenter instance = new CartPresenter();
    // Injection happens before the presenter is returned, so its request methods can use
    // httpHelper right away.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;

  }

  /**
   * Returns a presenter without injecting an HttpHelper, unlike createPresenter; the caller has to
   * supply one.
   */
  public static CartPresenter newCartPresenter() {

    return new CartPresenter();
  }
}
