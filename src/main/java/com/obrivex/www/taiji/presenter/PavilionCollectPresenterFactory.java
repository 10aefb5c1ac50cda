/*
 * Provides PavilionCollectPresenter objects for injection. The get method delegates to create,
 * which makes a new presenter through newInstance and sets its HttpHelper from the provider. Each
 * call therefore yields a separate presenter and asks the provider for a helper again.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PavilionCollectPresenterFactory implements Factory<PavilionCollectPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public PavilionCollectPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public PavilionCollectPresenter get() {
    return create();
  }

  public PavilionCollectPresenter create() {
    PavilionCollectPresenter instance = newInstance();
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static PavilionCollectPresenter newInstance() {
    return new PavilionCollectPresenter();
  }
}
