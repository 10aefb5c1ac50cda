/*
 * Supplies OfflineMatchReleasePresenter instances for dependency injection: get() delegates to
 * create(), which builds the object through newInstance() and then passes it, with the provider's
 * current HttpHelper, to PresenterInjector.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfflineMatchReleasePresenterFactory implements Factory<OfflineMatchReleasePresenter> {
  /**
   * Queried once per create() call, so each presenter gets whatever helper the provider yields at
   * that moment.
   */
  private Provider<HttpHelper> httpHelperProvider;

  public OfflineMatchReleasePresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public OfflineMatchReleasePresenter get() {
    return create();
  }

  /**
   * Each call returns a new presenter with the provider's HttpHelper injected. newInstance() alone
   * skips that injection.
   */
  public OfflineMatchReleasePresenter create() {
    OfflineMatchReleasePresenter instance = newInstance();
    // The helper is set before the instance is returned, so callers of get() or create() receive a
    // presenter that already has one.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static OfflineMatchReleasePresenter newInstance() {
    return new OfflineMatchReleasePresenter();
  }
}
