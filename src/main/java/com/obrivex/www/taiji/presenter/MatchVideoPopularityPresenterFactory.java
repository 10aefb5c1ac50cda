/*
 * Dagger factory for MatchVideoPopularityPresenter. get() forwards to create(), which pairs
 * newInstance() with PresenterInjector.injectHttpHelper so that loadMatchVideos can send its
 * request. The provider is read once per call, and the factory holds no other state.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchVideoPopularityPresenterFactory implements Factory<MatchVideoPopularityPresenter> {
  /**
   * Assigned only in the constructor; read on each create().
   */
  private Provider<HttpHelper> httpHelperProvider;

  /**
   * Stored as given; a null provider fails only when create() calls get() on it.
   */
  public MatchVideoPopularityPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MatchVideoPopularityPresenter get() {
    return create();
  }

  /**
   * Each call returns a new presenter with the provider's HttpHelper injected. newInstance() alone
   * skips that injection.
   */
  public MatchVideoPopularityPresenter create() {
    MatchVideoPopularityPresenter instance = newInstance();
    // Injection precedes the return, so presenters from get() always come with the provider's
    // helper.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static MatchVideoPopularityPresenter newInstance() {
    return new MatchVideoPopularityPresenter();
  }
}
