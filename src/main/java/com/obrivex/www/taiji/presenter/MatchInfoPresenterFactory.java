package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Despite its name, this factory produces CoachInvitePresenter. Every get() returns a new instance
 * with HttpHelper injected before it is handed out.
 */
public final class MatchInfoPresenterFactory
    implements Factory<CoachInvitePresenter> {
    private Provider<HttpHelper> httpHelperProvider;

  public MatchInfoPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
      this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public CoachInvitePresenter get() {
    return createPresenter();
  }

  public CoachInvitePresenter createPresenter() {
    CoachInvitePresenter instance = newInstance();
        PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static CoachInvitePresenter newInstance() {
    return new CoachInvitePresenter();
  }
}
