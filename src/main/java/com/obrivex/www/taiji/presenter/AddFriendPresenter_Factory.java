/*
 * Dagger factory that builds a new AddFriendPresenter on each get() and injects the HttpHelper
 * from the provider before returning it.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddFriendPresenter_Factory
    implements Factory<AddFriendPresenter> {
    private Provider<HttpHelper> httpHelperProvider;

  public AddFriendPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
      this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public AddFriendPresenter get() {
    return createPresenter();
  }

  public AddFriendPresenter createPresenter() {
    AddFriendPresenter instance = newInstance();
        // newInstance leaves httpHelper unset, and loadAddFriendCount calls httpHelper, so this
        // injection must run before the presenter is handed out.
        PresenterInjector.injectHttpHelper(instance, httpHelperProvider.get());
    return instance;
  }

  public static AddFriendPresenter newInstance() {
    return new AddFriendPresenter();
  }
}
