/*
 * Dagger factory for ExtraPresenter. create builds the presenter with newInstance and then passes
 * it the provider's HttpHelper through PresenterInjector; get simply calls create.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExtraPresenterFactory implements Factory<ExtraPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public ExtraPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public ExtraPresenter get() {
    return create();
  }

  public ExtraPresenter create() {
    ExtraPresenter instance = newInstance();
    // The HttpHelper is fetched from the provider on each create call.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static ExtraPresenter newInstance() {
    return new ExtraPresenter();
  }
}
