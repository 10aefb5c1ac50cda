/*
 * Produces the configured OkHttpClient.Builder that the client stage consumes: get() calls
 * HttpModule.providerOkHttpClient on the held module each time and rejects a null result.
 */
package com.obrivex.www.taiji.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpModule_ProviderOkHttpClientFactory
    implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  public HttpModule_ProviderOkHttpClientFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return proxyProviderOkHttpClient(module);
  }

  public static HttpModule_ProviderOkHttpClientFactory create(HttpModule module) {
    return new HttpModule_ProviderOkHttpClientFactory(module);
  }

  /**
   * Needs no other dependency, because the module's own Context supplies everything the builder
   * uses.
   */
  public static OkHttpClient.Builder proxyProviderOkHttpClient(HttpModule instance) {
    return Preconditions.checkNotNull(
        instance.providerOkHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
