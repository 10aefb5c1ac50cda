/*
 * Supplies MatchSubmitPresenter instances for dependency injection. Each get call goes through
 * create, which builds a fresh presenter with newInstance and then injects an HttpHelper taken
 * from the provider, so every presenter is returned with its HTTP helper already set.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchSubmitPresenterFactory implements Factory<MatchSubmitPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public MatchSubmitPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MatchSubmitPresenter get() {
    return create();
  }

  public MatchSubmitPresenter create() {
    MatchSubmitPresenter instance = newInstance();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static MatchSubmitPresenter newInstance() {
    return new MatchSubmitPresenter();
  }
}
