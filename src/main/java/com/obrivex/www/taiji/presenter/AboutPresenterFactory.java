/*
 * Builds OwnMatchPresenter instances for Dagger. Each get call goes through createPresenter, which
 * makes a new presenter with newInstance and then passes it to PresenterInjector.inject.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutPresenterFactory implements Factory<OwnMatchPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public AboutPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public OwnMatchPresenter get() {
    return createPresenter();
  }

  public OwnMatchPresenter createPresenter() {
    OwnMatchPresenter instance = newInstance();
    // The provider is asked once per presenter, so each instance gets the HttpHelper the provider
    // returns at that moment.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static OwnMatchPresenter newInstance() {
    return new OwnMatchPresenter();
  }
}
