/*
 * Dagger factory for NewsPresenter. get delegates to create, which builds the presenter and
 * injects an HttpHelper from the provider.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsPresenterFactory implements Factory<NewsPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public NewsPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public NewsPresenter get() {
    return create();
  }

  public NewsPresenter create() {
    NewsPresenter instance = new NewsPresenter();
    // The provider is queried on each create call.
    PresenterInjector.injectHttpHelper(instance, this.httpHelperProvider.get());
    return instance;
  }

  /**
   * Returns a presenter without the HttpHelper injection that create performs.
   */
  public static NewsPresenter newInstance() {
    return new NewsPresenter();
  }
}
