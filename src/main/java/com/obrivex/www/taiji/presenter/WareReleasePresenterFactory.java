/*
 * Builds WareReleasePresenter instances: get delegates to create, which constructs the presenter
 * and then sets its HttpHelper through PresenterInjector.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WareReleasePresenterFactory implements Factory<WareReleasePresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public WareReleasePresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public WareReleasePresenter get() {
    return create();
  }

  public WareReleasePresenter create() {
    WareReleasePresenter instance = newInstance();
    // Each create asks the provider again; whether the HttpHelper is shared depends on the
    // provider's scope.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static WareReleasePresenter newInstance() {
    return new WareReleasePresenter();
  }
}
