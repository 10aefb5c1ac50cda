package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for VideoGradePresenter. get delegates to create, which builds the presenter and
 * injects an HttpHelper from the provider.
 */
public final class VideoGradePresenterFactory implements Factory<VideoGradePresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public VideoGradePresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public VideoGradePresenter get() {
    return create();
  }

  public VideoGradePresenter create() {
    VideoGradePresenter instance = new VideoGradePresenter();
    // The provider is asked for an HttpHelper each time create runs.
    PresenterInjector.injectHttpHelper(instance, this.httpHelperProvider.get());
    return instance;
  }

  /**
   * Returns a presenter that skips the injection performed by create.
   */
  public static VideoGradePresenter newInstance() {
    return new VideoGradePresenter();
  }
}
