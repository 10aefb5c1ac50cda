/*
 * Provides StudentListPresenter objects for injection. The get method defers to create, which
 * builds a new presenter with newInstance and injects an HttpHelper from the provider. The
 * provider is asked again on each call.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudentListPresenterFactory implements Factory<StudentListPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public StudentListPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public StudentListPresenter get() {
    return create();
  }

  public StudentListPresenter create() {
    StudentListPresenter instance = newInstance();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static StudentListPresenter newInstance() {
    return new StudentListPresenter();
  }
}
