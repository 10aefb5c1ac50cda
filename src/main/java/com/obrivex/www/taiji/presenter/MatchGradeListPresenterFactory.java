/*
 * Supplies MatchGradeListPresenter to Dagger: get() constructs it through newInstance(), then
 * passes it to PresenterInjector.inject with a helper fetched from the provider. newInstance() on
 * its own returns a presenter with nothing injected.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for MatchGradeListPresenter: each get() builds a new presenter and injects its HttpHelper.
 */
public final class MatchGradeListPresenterFactory implements Factory<MatchGradeListPresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public MatchGradeListPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MatchGradeListPresenter get() {
    MatchGradeListPresenter instance = newInstance();
    // The provider is read on every get(), so whether presenters share one helper depends on how
    // it is bound.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  /**
   * Construction only; callers outside get() must set the helper themselves.
   */
  public static MatchGradeListPresenter newInstance() {
    return new MatchGradeListPresenter();
  }
}
