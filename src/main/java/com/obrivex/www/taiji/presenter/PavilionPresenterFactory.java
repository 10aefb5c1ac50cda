/*
 * Creates PavilionPresenter objects through Dagger's Factory interface. get() delegates to
 * createPresenter, which builds a new presenter on every call and injects the HttpHelper supplied
 * by the provider.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a {@link PavilionPresenter} and injects its {@link HttpHelper}.
 */
public final class PavilionPresenterFactory implements Factory<PavilionPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public PavilionPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override

  public PavilionPresenter get() {
    return createPresenter();
  }

  public PavilionPresenter createPresenter() {
    PavilionPresenter instance = new PavilionPresenter();
    // Injection happens before return, so both pavilion requests can use httpHelper right away.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;

  }

  /**
   * Returns a presenter without an injected HttpHelper; the caller has to supply one before making
   * requests.
   */
  public static PavilionPresenter newPavilionPresenter() {

    return new PavilionPresenter();
  }
}
