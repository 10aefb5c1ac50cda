/*
 * Supplies CoachRegistrationPresenter instances for Dagger. Each get goes through createInstance,
 * which constructs the presenter with newInstance and then passes it an HttpHelper from the
 * provider. newInstance alone returns a presenter without that step.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.BasePresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoachRegistrationPresenterFactory implements Factory<CoachRegistrationPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public CoachRegistrationPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public CoachRegistrationPresenter get() {
    return createInstance();
  }

  public CoachRegistrationPresenter createInstance() {
    CoachRegistrationPresenter result = newInstance();
    BasePresenterInjector.injectHttpHelper(result, httpHelperProvider.get());
    return result;
  }

  public static CoachRegistrationPresenter newInstance() {
    return new CoachRegistrationPresenter();
  }
}
