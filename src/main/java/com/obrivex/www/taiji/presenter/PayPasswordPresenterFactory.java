/*
 * Builds PayPasswordPresenter instances: get delegates to create, which constructs the presenter
 * and then sets its HttpHelper through PresenterInjector.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayPasswordPresenterFactory implements Factory<PayPasswordPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public PayPasswordPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public PayPasswordPresenter get() {
    return create();
  }

  public PayPasswordPresenter create() {
    PayPasswordPresenter instance = newInstance();
    // A fresh provider lookup happens on every create call; the provider's scope decides whether
    // the HttpHelper is shared.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static PayPasswordPresenter newInstance() {
    return new PayPasswordPresenter();
  }
}
