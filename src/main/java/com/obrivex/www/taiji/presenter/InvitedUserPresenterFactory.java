/*
 * Builds InvitedUserPresenter instances: get delegates to create, which constructs the presenter
 * and then sets its HttpHelper through PresenterInjector.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvitedUserPresenterFactory implements Factory<InvitedUserPresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public InvitedUserPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public InvitedUserPresenter get() {
    return create();
  }

  public InvitedUserPresenter create() {
    InvitedUserPresenter instance = newInstance();
    // A new HttpHelper is requested from the provider on every create call; its scope decides
    // whether presenters share one.
    PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static InvitedUserPresenter newInstance() {
    return new InvitedUserPresenter();
  }
}
