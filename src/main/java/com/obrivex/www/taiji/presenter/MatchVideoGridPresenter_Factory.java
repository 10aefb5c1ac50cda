/*
 * Supplies MatchVideoGridPresenter to Dagger in two steps: get() defers to createPresenter(),
 * which builds through newInstance() and then calls PresenterInjector.injectHttpHelper with a
 * helper fetched from the provider.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This factory produces MatchVideoGridPresenter. Each get() returns a new instance
 * with HttpHelper already injected.
 */
public final class MatchVideoGridPresenter_Factory
    implements Factory<MatchVideoGridPresenter> {
    /**
     * Not final, but only the constructor assigns it; every createPresenter() reads it.
     */
    private Provider<HttpHelper> httpHelperProvider;

  public MatchVideoGridPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
      this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MatchVideoGridPresenter get() {
    return createPresenter();
  }

  public MatchVideoGridPresenter createPresenter() {
    MatchVideoGridPresenter instance = newInstance();
        // Must run before the presenter is returned, since loadMatchVideo sends its request
        // through httpHelper.
        PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * Construction only; a presenter from here has had no helper injected.
   */
  public static MatchVideoGridPresenter newInstance() {
    return new MatchVideoGridPresenter();
  }
}
