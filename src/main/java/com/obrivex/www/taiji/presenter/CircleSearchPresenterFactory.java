/*
 * Creates CircleSearchPresenter objects through Dagger's Factory interface. get() delegates to
 * createPresenter, which builds a new presenter on every call and injects the HttpHelper supplied
 * by the provider.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a {@link CircleSearchPresenter} and injects its {@link HttpHelper}.
 */
public final class CircleSearchPresenterFactory implements Factory<CircleSearchPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public CircleSearchPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override

  public CircleSearchPresenter get() {
    // Each call returns a new presenter, never a shared one.
    return createPresenter();
  }

  public CircleSearchPresenter createPresenter() {
    CircleSearchPresenter instance = new CircleSearchPresenter();
    // Injection happens before the presenter is returned, so searchCircle can use httpHelper right
    // away.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;

  }

  /**
   * Returns a presenter without an injected HttpHelper; the caller has to supply one.
   */
  public static CircleSearchPresenter newCircleSearchPresenter() {

    return new CircleSearchPresenter();
  }
}
