/*
 * Builds AddAddressPresenter instances for Dagger. get delegates to create, which constructs a
 * bare presenter with newInstance and then hands it the provider's HttpHelper through
 * PresenterInjector.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddAddressPresenterFactory implements Factory<AddAddressPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public AddAddressPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public AddAddressPresenter get() {
    return create();
  }

  public AddAddressPresenter create() {
    AddAddressPresenter instance = newInstance();
    // The provider is asked again on every create call, so whether presenters share one HttpHelper
    // depends on how the provider is bound.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * Skips injection, so a presenter obtained here has not been given an HttpHelper.
   */
  public static AddAddressPresenter newInstance() {
    return new AddAddressPresenter();
  }
}
