/*
 * Dagger factory for MatchVideoDetailPresenter. Each get() builds a new instance and injects the
 * HttpHelper from the provider before returning it.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoDetailPresenter_Factory
    implements Factory<MatchVideoDetailPresenter> {
    private Provider<HttpHelper> httpHelperProvider;

  public VideoDetailPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
      this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MatchVideoDetailPresenter get() {
    return createPresenter();
  }

  public MatchVideoDetailPresenter createPresenter() {
    MatchVideoDetailPresenter instance = newInstance();
        // All three request methods of that presenter call httpHelper, so the injection must
        // happen before it is handed out.
        PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static MatchVideoDetailPresenter newInstance() {
    return new MatchVideoDetailPresenter();
  }
}
