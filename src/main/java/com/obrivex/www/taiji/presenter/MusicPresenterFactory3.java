package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a {@link MusicPresenter4} and injects its {@link HttpHelper}.
 */
public final class MusicPresenterFactory3 implements Factory<MusicPresenter4> {
  private Provider<HttpHelper> httpHelperProvider;

  public MusicPresenterFactory3(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override

  public MusicPresenter4 get() {
    return createPresenter();
  }

  /**
   * Every call builds a new presenter and injects the provider's current helper.
   */
  public MusicPresenter4 createPresenter() {
    MusicPresenter4 instance = new MusicPresenter4();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;

  }

  /**
   * Returns a presenter whose helper is not injected.
   */
  public static MusicPresenter4 newMusicPresenter() {

    return new MusicPresenter4();
  }
}
