package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds VideoOrderPresenter instances: get delegates to create, which constructs the presenter
 * and then sets its HttpHelper through PresenterInjector.
 */
public final class VideoOrderPresenterFactory implements Factory<VideoOrderPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public VideoOrderPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public VideoOrderPresenter get() {
    return create();
  }

  public VideoOrderPresenter create() {
    VideoOrderPresenter instance = newInstance();
    // The provider is asked on every create call, so HttpHelper sharing depends on its scope.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static VideoOrderPresenter newInstance() {
    return new VideoOrderPresenter();
  }
}
