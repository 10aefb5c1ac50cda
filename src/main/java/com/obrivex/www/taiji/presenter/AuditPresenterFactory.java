/*
 * Produces AdvertReleasePresenter objects for Dagger: get and createInstance each build a new one
 * through newInstance and pass it the HttpHelper obtained from the provider.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.BasePresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuditPresenterFactory implements Factory<AdvertReleasePresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public AuditPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public AdvertReleasePresenter get() {
    return createInstance();
  }

  public AdvertReleasePresenter createInstance() {
    AdvertReleasePresenter result = newInstance();
    BasePresenterInjector.injectHttpHelper(result, httpHelperProvider.get());
    return result;
  }

  /**
   * Returns a presenter without the HttpHelper injection that createInstance performs.
   */
  public static AdvertReleasePresenter newInstance() {
    return new AdvertReleasePresenter();
  }
}
