/*
 * Dagger factory for CoachRemarkPresenter: get() delegates to create(), which builds the presenter
 * through newInstance() and then injects the HttpHelper taken from the provider.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoachRemarkPresenterFactory implements Factory<CoachRemarkPresenter> {
  /**
   * The provider is asked once per create(), so each presenter gets whatever HttpHelper the
   * provider returns at that moment.
   */
  private Provider<HttpHelper> httpHelperProvider;

  public CoachRemarkPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public CoachRemarkPresenter get() {
    return create();
  }

  /**
   * Each call returns a new presenter with HttpHelper injected. Nothing is cached.
   */
  public CoachRemarkPresenter create() {
    CoachRemarkPresenter instance = newInstance();
    // The presenter's requests call httpHelper directly, so this step must come before any load or
    // submit.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * Returns a presenter without HttpHelper.
   */
  public static CoachRemarkPresenter newInstance() {
    return new CoachRemarkPresenter();
  }
}
