/*
 * get() delegates to createInstance(), the path that pairs construction with injection;
 * newInstance() alone yields a presenter without an HttpHelper.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.BasePresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new EntryOrderPresenter on each get() and injects its HttpHelper after construction.
 */
public final class EntryOrderPresenterFactory implements Factory<EntryOrderPresenter> {
  /**
   * Asked once per createInstance(), so every presenter gets the HttpHelper the provider returns
   * at that call.
   */
  private final Provider<HttpHelper> httpHelperProvider;

  public EntryOrderPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public EntryOrderPresenter get() {
    return createInstance();
  }

  public EntryOrderPresenter createInstance() {
    EntryOrderPresenter result = newInstance();
    // Each EntryOrderPresenter request starts from httpHelper, so a presenter that skips this step
    // cannot load, pay or cancel.
    BasePresenterInjector.injectHttpHelper(result, httpHelperProvider.get());
    return result;
  }

  public static EntryOrderPresenter newInstance() {
    return new EntryOrderPresenter();
  }
}
