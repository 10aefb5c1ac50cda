package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.BasePresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new OrderPresenter2 on each get() and injects its HttpHelper after construction.
 */
public final class OrderPresenterFactory2 implements Factory<OrderPresenter2> {
  private final Provider<HttpHelper> httpHelperProvider;

  public OrderPresenterFactory2(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public OrderPresenter2 get() {
    return createInstance();
  }

  public OrderPresenter2 createInstance() {
    OrderPresenter2 result = newInstance();
    BasePresenterInjector.injectHttpHelper(result, httpHelperProvider.get());
    return result;
  }

  public static OrderPresenter2 newInstance() {
    return new OrderPresenter2();
  }
}
