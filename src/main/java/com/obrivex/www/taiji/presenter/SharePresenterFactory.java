/*
 * Creates SharePresenter objects through Dagger's Factory interface. get() delegates to
 * createPresenter, which builds a new presenter on every call and injects the HttpHelper supplied
 * by the provider.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a {@link SharePresenter} and injects its {@link HttpHelper}.
 */
public final class SharePresenterFactory implements Factory<SharePresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public SharePresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override

  public SharePresenter get() {
    return createPresenter();
  }

  public SharePresenter createPresenter() {
    SharePresenter instance = new SharePresenter();
    // Injection happens before return, so share() can use httpHelper right away.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;

  }

  /**
   * Returns a presenter without an injected HttpHelper; the caller has to supply one.
   */
  public static SharePresenter newSharePresenter() {

    return new SharePresenter();
  }
}
