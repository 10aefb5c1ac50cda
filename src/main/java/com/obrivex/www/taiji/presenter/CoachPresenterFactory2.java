package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoachPresenterFactory2 implements Factory<CoachPresenter2> {
  private Provider<HttpHelper> httpHelperProvider;

  public CoachPresenterFactory2(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public CoachPresenter2 get() {
    return create();
  }

  /**
   * Each call returns a new presenter with HttpHelper injected. Nothing is cached.
   */
  public CoachPresenter2 create() {
    CoachPresenter2 instance = newInstance();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * Returns a presenter without HttpHelper.
   */
  public static CoachPresenter2 newInstance() {
    return new CoachPresenter2();
  }
}
