package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Despite its name, this builds MusicPresenter2. MusicPresenterInstanceFactory is the one that
 * builds MusicPresenter.
 */
public final class MusicPresenterFactory implements Factory<MusicPresenter2> {
  private Provider<HttpHelper> httpHelperProvider;

  public MusicPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MusicPresenter2 get() {
    return create();
  }

  /**
   * The HttpHelper is injected before the presenter is returned, so callers never receive one
   * without it.
   */
  public MusicPresenter2 create() {
    MusicPresenter2 instance = newInstance();
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static MusicPresenter2 newInstance() {
    return new MusicPresenter2();
  }
}
