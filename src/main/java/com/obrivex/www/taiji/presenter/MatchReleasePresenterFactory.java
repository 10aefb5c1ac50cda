/*
 * Builds MatchReleasePresenter instances for Dagger. Each get call makes a new presenter through
 * newInstance and passes it, with the HttpHelper the provider returns, to
 * PresenterInjector.inject.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchReleasePresenterFactory implements Factory<MatchReleasePresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public MatchReleasePresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MatchReleasePresenter get() {
    return createPresenter();
  }

  public MatchReleasePresenter createPresenter() {
    MatchReleasePresenter instance = newInstance();
    // A fresh HttpHelper lookup is made for every presenter built, not once per factory.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static MatchReleasePresenter newInstance() {
    return new MatchReleasePresenter();
  }
}
