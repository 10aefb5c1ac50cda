/*
 * Dagger factory for MallCollectPresenter. create builds the instance with newInstance and then
 * injects the HttpHelper taken from the provider via PresenterInjector; get just forwards to
 * create.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MallCollectPresenterFactory implements Factory<MallCollectPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public MallCollectPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MallCollectPresenter get() {
    return create();
  }

  public MallCollectPresenter create() {
    MallCollectPresenter instance = newInstance();
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * The presenter returned here has not been handed an HttpHelper.
   */
  public static MallCollectPresenter newInstance() {
    return new MallCollectPresenter();
  }
}
