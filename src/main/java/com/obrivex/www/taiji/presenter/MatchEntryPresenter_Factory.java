/*
 * Dagger factory that creates a fresh MatchEntryPresenter for every get() and sets its HttpHelper
 * from the provider before handing it out.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchEntryPresenter_Factory
    implements Factory<MatchEntryPresenter> {
    private Provider<HttpHelper> httpHelperProvider;

  public MatchEntryPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
      this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MatchEntryPresenter get() {
    return createPresenter();
  }

  public MatchEntryPresenter createPresenter() {
    MatchEntryPresenter instance = newInstance();
        // The provider is asked again on each creation, so whether presenters share one HttpHelper
        // depends on that provider's scoping.
        PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static MatchEntryPresenter newInstance() {
    return new MatchEntryPresenter();
  }
}
