package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for EmptyPresenter. Each get() builds and injects a new presenter rather than returning
 * a shared one.
 */
public final class EmptyPresenterFactory implements Factory<EmptyPresenter> {
  private final Provider<HttpHelper> httpHelperProvider;

  public EmptyPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public EmptyPresenter get() {
    EmptyPresenter instance = newInstance();
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static EmptyPresenter newInstance() {
    return new EmptyPresenter();
  }
}
