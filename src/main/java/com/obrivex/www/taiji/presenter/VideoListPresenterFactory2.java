package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoListPresenterFactory2 implements Factory<VideoListPresenter2> {
  private Provider<HttpHelper> httpHelperProvider;

  public VideoListPresenterFactory2(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public VideoListPresenter2 get() {
    return create();
  }

  /**
   * Builds a new presenter on each call and injects HttpHelper before returning it.
   */
  public VideoListPresenter2 create() {
    VideoListPresenter2 instance = newInstance();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * The presenter returned here has no HttpHelper.
   */
  public static VideoListPresenter2 newInstance() {
    return new VideoListPresenter2();
  }
}
