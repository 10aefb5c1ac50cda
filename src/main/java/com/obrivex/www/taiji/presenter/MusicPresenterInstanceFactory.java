/*
 * Dagger factory that yields MusicPresenter instances. create builds one with newInstance and then
 * gives it the provider's HttpHelper through PresenterInjector; get forwards to create.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MusicPresenterInstanceFactory implements Factory<MusicPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public MusicPresenterInstanceFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MusicPresenter get() {
    return create();
  }

  public MusicPresenter create() {
    MusicPresenter instance = newInstance();
    // The provider is asked for a helper on every create call.
    PresenterInjector.inject(instance, httpHelperProvider.get());
    return instance;
  }

  public static MusicPresenter newInstance() {
    return new MusicPresenter();
  }
}
