/*
 * Produces HttpHelper instances on demand: get() pulls an HttpImpl from its provider, passes it
 * through AppModule.provideHttpHelper, and rejects a null result. The constructor and create only
 * capture the module and provider, and no result is kept between calls.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.data.api.HttpImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory
    implements Factory<HttpHelper> {
  private final AppModule module;

  private final Provider<HttpImpl> httpProvider;

  public AppModule_ProvideHttpHelperFactory(
      AppModule module, Provider<HttpImpl> httpProvider) {
    this.module = module;
    this.httpProvider = httpProvider;
  }

  @Override
  public HttpHelper get() {
    return proxyProvideHttpHelper(module, httpProvider.get());
  }

  public static AppModule_ProvideHttpHelperFactory create(
      AppModule module, Provider<HttpImpl> httpProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, httpProvider);
  }

  /**
   * Static so code already holding an HttpImpl can skip the provider; a null from the module
   * raises NullPointerException carrying the given message.
   */
  public static HttpHelper proxyProvideHttpHelper(AppModule instance, HttpImpl http) {
    return Preconditions.checkNotNull(
        instance.provideHttpHelper(http), "Cannot return null from a non-@Nullable @Provides method");
  }
}
