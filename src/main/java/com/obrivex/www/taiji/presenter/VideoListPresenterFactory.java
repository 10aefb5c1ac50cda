/*
 * Builds VideoListPresenter instances for Dagger. Each get call makes a new presenter through
 * newInstance and passes it, with the HttpHelper from the provider, to PresenterInjector.inject.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoListPresenterFactory implements Factory<VideoListPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public VideoListPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public VideoListPresenter get() {
    return createPresenter();
  }

  public VideoListPresenter createPresenter() {
    VideoListPresenter instance = newInstance();
    // The provider is asked once for each presenter built.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static VideoListPresenter newInstance() {
    return new VideoListPresenter();
  }
}
