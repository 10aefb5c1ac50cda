/*
 * Creates VoteDetailPresenter objects through Dagger's Factory interface. get() delegates to
 * createPresenter, which builds a new presenter on every call and injects the HttpHelper supplied
 * by the provider.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a {@link VoteDetailPresenter} and injects its {@link HttpHelper}.
 */
public final class VoteDetailPresenterFactory implements Factory<VoteDetailPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public VoteDetailPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override

  public VoteDetailPresenter get() {
    return createPresenter();
  }

  public VoteDetailPresenter createPresenter() {
    VoteDetailPresenter instance = new VoteDetailPresenter();
    // Injection happens before return, so all four requests can use httpHelper right away.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;

  }

  /**
   * Returns a presenter without an injected HttpHelper; the caller has to supply one.
   */
  public static VoteDetailPresenter newVoteDetailPresenter() {

    return new VoteDetailPresenter();
  }
}
