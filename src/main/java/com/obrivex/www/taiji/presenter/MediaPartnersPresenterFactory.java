/*
 * Supplies MediaPartnersPresenter, a subclass of UnionPresenter with no members of its own, to
 * Dagger. get() constructs it through newInstance() and passes the result to
 * PresenterInjector.inject along with the provider's HttpHelper before returning it.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for MediaPartnersPresenter: each get() builds a new presenter and injects its HttpHelper.
 */
public final class MediaPartnersPresenterFactory implements Factory<MediaPartnersPresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public MediaPartnersPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MediaPartnersPresenter get() {
    MediaPartnersPresenter instance = newInstance();
    // The provider is read anew on each get(), so each presenter receives whatever helper it
    // supplies at that moment.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * Bare construction with no injection, for callers that set the helper themselves.
   */
  public static MediaPartnersPresenter newInstance() {
    return new MediaPartnersPresenter();
  }
}
