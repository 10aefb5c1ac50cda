package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchReleasePresenterFactory2 implements Factory<MatchReleasePresenter2> {
  private Provider<HttpHelper> httpHelperProvider;

  public MatchReleasePresenterFactory2(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MatchReleasePresenter2 get() {
    return create();
  }

  /**
   * Each call returns a new presenter with the provider's HttpHelper injected. newInstance() alone
   * skips that injection.
   */
  public MatchReleasePresenter2 create() {
    MatchReleasePresenter2 instance = newInstance();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static MatchReleasePresenter2 newInstance() {
    return new MatchReleasePresenter2();
  }
}
