/*
 * Builds AddressPresenter objects for injection. Each get call runs create, which constructs a
 * presenter through newInstance and injects the HttpHelper from the provider before returning it.
 * Callers therefore always receive a presenter with its helper already set.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<AddressPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public PresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public AddressPresenter get() {
    return create();
  }

  public AddressPresenter create() {
    AddressPresenter instance = newInstance();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static AddressPresenter newInstance() {
    return new AddressPresenter();
  }
}
