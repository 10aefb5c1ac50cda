package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for VoteInfoPresenter. Each get() builds and injects a new presenter rather than returning a
 * shared one.
 */
public final class VoteInfoPresenterFactory implements Factory<VoteInfoPresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public VoteInfoPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public VoteInfoPresenter get() {
    VoteInfoPresenter instance = newInstance();
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static VoteInfoPresenter newInstance() {
    return new VoteInfoPresenter();
  }
}
