/*
 * Builds AliNumberPresenter objects for Dagger: get delegates to createInstance, which makes a
 * bare presenter through newInstance and then hands it the HttpHelper taken from the provider, so
 * every get returns a new presenter.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.BasePresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AliNumberPresenterFactory implements Factory<AliNumberPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public AliNumberPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public AliNumberPresenter get() {
    return createInstance();
  }

  public AliNumberPresenter createInstance() {
    AliNumberPresenter result = newInstance();
    // The provider is asked again on each creation, and the factory keeps no presenter of its own.
    BasePresenterInjector.injectHttpHelper(result, httpHelperProvider.get());
    return result;
  }

  public static AliNumberPresenter newInstance() {
    return new AliNumberPresenter();
  }
}
