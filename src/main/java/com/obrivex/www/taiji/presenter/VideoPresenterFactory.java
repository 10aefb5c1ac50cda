/*
 * Builds VideoPresenter instances for Dagger. Every get call makes a new presenter through
 * newInstance and then passes it, with an HttpHelper from the provider, to
 * PresenterInjector.inject.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoPresenterFactory implements Factory<VideoPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public VideoPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public VideoPresenter get() {
    return createPresenter();
  }

  public VideoPresenter createPresenter() {
    VideoPresenter instance = newInstance();
    // The provider is asked for each presenter separately.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static VideoPresenter newInstance() {
    return new VideoPresenter();
  }
}
