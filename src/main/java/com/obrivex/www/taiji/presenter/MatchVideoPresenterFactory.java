/*
 * Dagger factory for MatchVideoPresenter. create constructs the presenter through newInstance and
 * then passes it the provider's HttpHelper with PresenterInjector; get only calls create.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchVideoPresenterFactory implements Factory<MatchVideoPresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public MatchVideoPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MatchVideoPresenter get() {
    return create();
  }

  public MatchVideoPresenter create() {
    MatchVideoPresenter instance = newInstance();
    // The provider is consulted on every create call.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static MatchVideoPresenter newInstance() {
    return new MatchVideoPresenter();
  }
}
