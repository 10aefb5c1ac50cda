/*
 * Dagger factory for CoachPresenter. get and create both return a new presenter that has received
 * the provider's HttpHelper via PresenterInjector.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoachPresenterFactory implements Factory<CoachPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public CoachPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public CoachPresenter get() {
    return create();
  }

  public CoachPresenter create() {
    CoachPresenter instance = newInstance();
    // The provider is queried on every create, so presenters share a helper only if the provider
    // is scoped.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * Returns an uninjected presenter.
   */
  public static CoachPresenter newInstance() {
    return new CoachPresenter();
  }
}
