/*
 * Dagger factory producing a new MoreMatchVideoPresenter per get(), with HttpHelper injected from
 * the provider before the instance is returned.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoreMatchVideoPresenter_Factory
    implements Factory<MoreMatchVideoPresenter> {
    private Provider<HttpHelper> httpHelperProvider;

  public MoreMatchVideoPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
      this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MoreMatchVideoPresenter get() {
    return createPresenter();
  }

  public MoreMatchVideoPresenter createPresenter() {
    MoreMatchVideoPresenter instance = newInstance();
        // Without this step the presenter's getVideo would call an unset httpHelper, so injection
        // must precede any use.
        PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static MoreMatchVideoPresenter newInstance() {
    return new MoreMatchVideoPresenter();
  }
}
