package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MusicPresenterFactory2 implements Factory<MusicPresenter3> {
  private Provider<HttpHelper> httpHelperProvider;

  public MusicPresenterFactory2(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MusicPresenter3 get() {
    return create();
  }

  /**
   * Returns a new presenter each call, with HttpHelper injected before it is handed out.
   */
  public MusicPresenter3 create() {
    MusicPresenter3 instance = newInstance();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * Presenter without HttpHelper. Requests need create().
   */
  public static MusicPresenter3 newInstance() {
    return new MusicPresenter3();
  }
}
