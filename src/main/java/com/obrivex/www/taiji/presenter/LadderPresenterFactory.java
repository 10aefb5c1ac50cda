/*
 * Dagger factory for LadderPresenter. get defers to create, which makes the presenter via
 * newInstance and then supplies the provider's HttpHelper through PresenterInjector.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LadderPresenterFactory implements Factory<LadderPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public LadderPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public LadderPresenter get() {
    return create();
  }

  public LadderPresenter create() {
    LadderPresenter instance = newInstance();
    // Each create call asks the provider again for an HttpHelper.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static LadderPresenter newInstance() {
    return new LadderPresenter();
  }
}
