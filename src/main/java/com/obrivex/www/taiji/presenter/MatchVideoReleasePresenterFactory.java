/*
 * Builds MatchVideoReleasePresenter instances: get delegates to create, which constructs the
 * presenter and then sets its HttpHelper through PresenterInjector.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchVideoReleasePresenterFactory implements Factory<MatchVideoReleasePresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public MatchVideoReleasePresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MatchVideoReleasePresenter get() {
    return create();
  }

  public MatchVideoReleasePresenter create() {
    MatchVideoReleasePresenter instance = newInstance();
    // The provider is consulted on every create, so presenters share an HttpHelper only if the
    // provider returns the same one.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static MatchVideoReleasePresenter newInstance() {
    return new MatchVideoReleasePresenter();
  }
}
