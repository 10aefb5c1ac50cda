package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for ReleaseMusicPresenter. Each get() builds and injects a new presenter rather than returning a
 * shared one.
 */
public final class ReleaseMusicPresenter_Factory implements Factory<ReleaseMusicPresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public ReleaseMusicPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public ReleaseMusicPresenter get() {
    ReleaseMusicPresenter instance = newInstance();
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static ReleaseMusicPresenter newInstance() {
    return new ReleaseMusicPresenter();
  }
}
