/*
 * Dagger factory that builds a new MusicUploadPresenter on each get() and sets its HttpHelper from
 * the provider.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MusicUploadPresenterFactory implements Factory<MusicUploadPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public MusicUploadPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MusicUploadPresenter get() {
    return create();
  }

  /**
   * Takes one HttpHelper from the provider per call, so each presenter gets whatever instance the
   * provider yields at that moment.
   */
  public MusicUploadPresenter create() {
    MusicUploadPresenter instance = newInstance();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * Construction only: no HttpHelper is injected here, unlike create().
   */
  public static MusicUploadPresenter newInstance() {
    return new MusicUploadPresenter();
  }
}
