/*
 * Creates WithdrawPresenter objects for Dagger: get calls createInstance, which builds a new
 * presenter via newInstance and passes it the HttpHelper from the provider. newInstance by itself
 * leaves out that injection.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.BasePresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public WithdrawPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public WithdrawPresenter get() {
    return createInstance();
  }

  public WithdrawPresenter createInstance() {
    WithdrawPresenter result = newInstance();
    BasePresenterInjector.injectHttpHelper(result, httpHelperProvider.get());
    return result;
  }

  public static WithdrawPresenter newInstance() {
    return new WithdrawPresenter();
  }
}
