/*
 * Dagger factory that makes a new UnionPresenter on every get() and injects the provider's
 * HttpHelper before returning it.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnionPresenter_Factory
    implements Factory<UnionPresenter> {
    private Provider<HttpHelper> httpHelperProvider;

  public UnionPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
      this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public UnionPresenter get() {
    return createPresenter();
  }

  public UnionPresenter createPresenter() {
    UnionPresenter instance = newInstance();
        // loadUnion calls httpHelper, so this must run before the presenter is used.
        PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static UnionPresenter newInstance() {
    return new UnionPresenter();
  }
}
