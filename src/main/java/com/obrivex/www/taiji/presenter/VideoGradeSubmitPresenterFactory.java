/*
 * Dagger factory that returns a new VideoGradeSubmitPresenter on each get(), with its HttpHelper
 * taken from the provider.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a {@link VideoGradeSubmitPresenter} and injects its {@link HttpHelper}.
 */
public final class VideoGradeSubmitPresenterFactory implements Factory<VideoGradeSubmitPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public VideoGradeSubmitPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override

  public VideoGradeSubmitPresenter get() {
    return createPresenter();
  }

  /**
   * Constructs the presenter directly instead of through newVideoGradePresenter, and draws one
   * HttpHelper from the provider per call.
   */
  public VideoGradeSubmitPresenter createPresenter() {
    VideoGradeSubmitPresenter instance = new VideoGradeSubmitPresenter();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;

  }

  /**
   * Construction only, without the HttpHelper; get() and createPresenter() inject it.
   */
  public static VideoGradeSubmitPresenter newVideoGradePresenter() {

    return new VideoGradeSubmitPresenter();
  }
}
