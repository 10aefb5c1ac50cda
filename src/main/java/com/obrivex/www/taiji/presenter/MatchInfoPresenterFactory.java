/*
 * Construction and injection are split: newPresenter only calls the constructor, and
 * createPresenter adds the provider's HttpHelper afterwards.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This factory produces MatchInfoPresenter. Every get() returns a new instance
 * with HttpHelper injected before it is handed out.
 */
public final class MatchInfoPresenterFactory
    implements Factory<MatchInfoPresenter> {
    private Provider<HttpHelper> httpHelperProvider;

  public MatchInfoPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
      this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MatchInfoPresenter get() {
    return createPresenter();
  }

  public MatchInfoPresenter createPresenter() {
    MatchInfoPresenter instance = newPresenter();
        // This injection has to follow construction because the instance must exist first.
        PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * Bare constructor call. A caller using it directly gets a presenter that this factory has not
   * given an HttpHelper, so that caller must inject one itself.
   */
  public static MatchInfoPresenter newPresenter() {
    return new MatchInfoPresenter();
  }
}
