/*
 * Dagger factory for MallCommentPresenter. get calls create, which constructs the presenter with
 * newInstance and then gives it the provider's HttpHelper through PresenterInjector.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MallCommentPresenterFactory implements Factory<MallCommentPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public MallCommentPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MallCommentPresenter get() {
    return create();
  }

  public MallCommentPresenter create() {
    MallCommentPresenter instance = newInstance();
    // The provider is asked for a helper on every create, so sharing depends on its binding.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static MallCommentPresenter newInstance() {
    return new MallCommentPresenter();
  }
}
