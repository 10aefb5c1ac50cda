/*
 * Dagger factory for MatchUploadPresenter. get delegates to create, which builds the presenter
 * with newInstance and then injects the provider's HttpHelper through PresenterInjector.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchUploadPresenterFactory implements Factory<MatchUploadPresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public MatchUploadPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MatchUploadPresenter get() {
    return create();
  }

  public MatchUploadPresenter create() {
    MatchUploadPresenter instance = newInstance();
    // Each create call takes a helper from the provider again.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no HttpHelper handed to it yet.
   */
  public static MatchUploadPresenter newInstance() {
    return new MatchUploadPresenter();
  }
}
