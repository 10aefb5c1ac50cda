/*
 * Dagger factory that builds a new QgVideoListPresenter on each get(), with its HttpHelper
 * injected from the provider.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QgVideoListPresenterFactory implements Factory<QgVideoListPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public QgVideoListPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public QgVideoListPresenter get() {
    return create();
  }

  /**
   * Calls provider.get() once per presenter; newInstance alone skips this injection.
   */
  public QgVideoListPresenter create() {
    QgVideoListPresenter instance = newInstance();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static QgVideoListPresenter newInstance() {
    return new QgVideoListPresenter();
  }
}
