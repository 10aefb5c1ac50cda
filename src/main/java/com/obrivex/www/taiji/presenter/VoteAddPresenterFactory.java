package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for VoteAddPresenter. Each get() builds and injects a new presenter rather than returning a
 * shared one.
 */
public final class VoteAddPresenterFactory implements Factory<VoteAddPresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public VoteAddPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public VoteAddPresenter get() {
    VoteAddPresenter instance = newInstance();
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static VoteAddPresenter newInstance() {
    return new VoteAddPresenter();
  }
}
