/*
 * Provides SimpleStudentListPresenter objects for injection. The get method calls create, which
 * constructs a new presenter via newInstance and injects the HttpHelper from the provider. Every
 * presenter therefore has its HTTP helper set before any load method can run.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimpleStudentListPresenterFactory implements Factory<SimpleStudentListPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public SimpleStudentListPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public SimpleStudentListPresenter get() {
    return create();
  }

  public SimpleStudentListPresenter create() {
    SimpleStudentListPresenter instance = newInstance();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static SimpleStudentListPresenter newInstance() {
    return new SimpleStudentListPresenter();
  }
}
