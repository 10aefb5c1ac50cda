/*
 * Dagger factory that builds a new VideoZanListPresenter per get() and injects an HttpHelper from
 * the provider before returning it.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoZanListPresenter_Factory
    implements Factory<VideoZanListPresenter> {
    private Provider<HttpHelper> httpHelperProvider;

  public VideoZanListPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
      this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public VideoZanListPresenter get() {
    return createPresenter();
  }

  public VideoZanListPresenter createPresenter() {
    VideoZanListPresenter instance = newInstance();
        // loadZanList depends on httpHelper, so the presenter must not be used before this line
        // has run.
        PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static VideoZanListPresenter newInstance() {
    return new VideoZanListPresenter();
  }
}
