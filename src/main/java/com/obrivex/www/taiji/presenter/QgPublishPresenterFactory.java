/*
 * Provides QgPublishPresenter objects for injection. The get method delegates to create, which
 * builds a new presenter with newInstance and injects an HttpHelper from the provider. Every call
 * therefore returns a distinct presenter that is ready to send requests.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QgPublishPresenterFactory implements Factory<QgPublishPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public QgPublishPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public QgPublishPresenter get() {
    return create();
  }

  public QgPublishPresenter create() {
    QgPublishPresenter instance = newInstance();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static QgPublishPresenter newInstance() {
    return new QgPublishPresenter();
  }
}
