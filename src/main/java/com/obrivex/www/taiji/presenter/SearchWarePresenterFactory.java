package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SearchWarePresenter. get delegates to create, which builds the presenter and
 * injects an HttpHelper obtained from the provider.
 */
public final class SearchWarePresenterFactory implements Factory<SearchWarePresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public SearchWarePresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public SearchWarePresenter get() {
    return create();
  }

  public SearchWarePresenter create() {
    SearchWarePresenter instance = new SearchWarePresenter();
    // The provider is queried on every create call.
    PresenterInjector.injectHttpHelper(instance, this.httpHelperProvider.get());
    return instance;
  }

  /**
   * Builds a presenter without the injection step that create performs.
   */
  public static SearchWarePresenter newInstance() {
    return new SearchWarePresenter();
  }
}
