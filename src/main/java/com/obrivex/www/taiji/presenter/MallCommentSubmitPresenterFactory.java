/*
 * Dagger factory for MallCommentSubmitPresenter. create makes a presenter with newInstance and
 * then hands it the provider's HttpHelper through PresenterInjector; get returns create's result.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MallCommentSubmitPresenterFactory implements Factory<MallCommentSubmitPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public MallCommentSubmitPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MallCommentSubmitPresenter get() {
    return create();
  }

  public MallCommentSubmitPresenter create() {
    MallCommentSubmitPresenter instance = newInstance();
    // A fresh provider lookup happens on each create call.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * Gives back an uninjected presenter.
   */
  public static MallCommentSubmitPresenter newInstance() {
    return new MallCommentSubmitPresenter();
  }
}
