/*
 * Despite its name, this factory creates RankPresenter objects through Dagger's Factory interface.
 * get() delegates to createPresenter, which builds a new presenter each call and injects the
 * provider's HttpHelper.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a {@link RankPresenter} and injects its {@link HttpHelper}.
 */
public final class VotePresenterFactory implements Factory<RankPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public VotePresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override

  public RankPresenter get() {
    return createPresenter();
  }

  public RankPresenter createPresenter() {
    RankPresenter instance = new RankPresenter();
    // Injection happens before return, so the presenter can make requests right away.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;

  }

  /**
   * Returns a RankPresenter without an injected HttpHelper; the caller has to supply one.
   */
  public static RankPresenter newVotePresenter() {

    return new RankPresenter();
  }
}
