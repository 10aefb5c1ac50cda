package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for VoteRankPresenter. Each get() builds and injects a new presenter rather than returning a
 * shared one.
 */
public final class VoteRankPresenter_Factory implements Factory<VoteRankPresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public VoteRankPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public VoteRankPresenter get() {
    VoteRankPresenter instance = newInstance();
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static VoteRankPresenter newInstance() {
    return new VoteRankPresenter();
  }
}
