/*
 * Creates MessagePresenter objects for Dagger: get calls createInstance, which builds a new
 * presenter through newInstance and passes it the HttpHelper from the provider. newInstance alone
 * skips that injection.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.BasePresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private Provider<HttpHelper> httpHelperProvider;

  public MessagePresenterFactory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MessagePresenter get() {
    return createInstance();
  }

  public MessagePresenter createInstance() {
    MessagePresenter result = newInstance();
    BasePresenterInjector.injectHttpHelper(result, httpHelperProvider.get());
    return result;
  }

  public static MessagePresenter newInstance() {
    return new MessagePresenter();
  }
}
