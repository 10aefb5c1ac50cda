package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a {@link VideoGradePresenter2} and injects its {@link HttpHelper}.
 */
public final class VideoGradePresenterFactory2 implements Factory<VideoGradePresenter2> {
  private Provider<HttpHelper> httpHelperProvider;

  public VideoGradePresenterFactory2(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override

  public VideoGradePresenter2 get() {
    return createPresenter();
  }

  /**
   * Each call yields a new presenter, injected with the provider's current helper.
   */
  public VideoGradePresenter2 createPresenter() {
    VideoGradePresenter2 instance = new VideoGradePresenter2();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;

  }

  /**
   * Returns a presenter whose helper has not been injected.
   */
  public static VideoGradePresenter2 newVideoGradePresenter() {

    return new VideoGradePresenter2();
  }
}
