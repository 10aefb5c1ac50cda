/*
 * Dagger factory in which get and create both return a MatchDetailPresenter with an HttpHelper
 * injected from the provider.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchDetailPresenterFactory implements Factory<MatchDetailPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public MatchDetailPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MatchDetailPresenter get() {
    return create();
  }

  public MatchDetailPresenter create() {
    MatchDetailPresenter instance = new MatchDetailPresenter();
    // The provider is asked for an HttpHelper each time create runs.
    PresenterInjector.injectHttpHelper(instance, this.httpHelperProvider.get());
    return instance;
  }

  /**
   * Builds a bare presenter and skips the HttpHelper injection that create performs.
   */
  public static MatchDetailPresenter newInstance() {
    return new MatchDetailPresenter();
  }
}
