/*
 * Produces VideoInteractPresenter objects on demand, keeping plain construction in the static
 * create() apart from the helper injection that get() adds afterwards.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for VideoInteractPresenter: each get() builds a new presenter and injects its HttpHelper.
 */
public final class VideoInteractPresenterFactory implements Factory<VideoInteractPresenter> {
  /**
   * Queried on every get(), so each presenter takes the helper the provider returns at that
   * moment.
   */
  private final Provider<HttpHelper> httpHelperProvider;

  public VideoInteractPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public VideoInteractPresenter get() {
    // create() returns an instance with no helper, so the inject call that follows is required
    // before use.
    VideoInteractPresenter instance = create();
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static VideoInteractPresenter create() {
    return new VideoInteractPresenter();
  }
}
