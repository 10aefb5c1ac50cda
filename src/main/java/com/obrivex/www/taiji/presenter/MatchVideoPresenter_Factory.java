package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Despite the name, this factory produces MatchVideoPresenter2. Each get() returns a new instance
 * with HttpHelper already injected.
 */
public final class MatchVideoPresenter_Factory
    implements Factory<MatchVideoPresenter2> {
    private Provider<HttpHelper> httpHelperProvider;

  public MatchVideoPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
      this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MatchVideoPresenter2 get() {
    return createPresenter();
  }

  public MatchVideoPresenter2 createPresenter() {
    MatchVideoPresenter2 instance = newInstance();
        PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static MatchVideoPresenter2 newInstance() {
    return new MatchVideoPresenter2();
  }
}
