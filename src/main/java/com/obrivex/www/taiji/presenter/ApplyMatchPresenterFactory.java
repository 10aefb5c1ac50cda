/*
 * Supplies ApplyMatchPresenter to Dagger. get builds one through newInstance, then passes it with
 * the provider's HttpHelper to PresenterInjector.inject before returning it.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for ApplyMatchPresenter: each get() builds a new presenter and injects its HttpHelper.
 */
public final class ApplyMatchPresenterFactory implements Factory<ApplyMatchPresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public ApplyMatchPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public ApplyMatchPresenter get() {
    ApplyMatchPresenter instance = newInstance();
    // The helper is fetched on each get, so the provider decides whether presenters share one.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static ApplyMatchPresenter newInstance() {
    return new ApplyMatchPresenter();
  }
}
