/*
 * Produces HttpApi on demand. Each get() asks both providers for their current values, an
 * OkHttpClient and a Retrofit.Builder, and hands them through the static proxy to
 * HttpModule.provideHttpApi, which rejects a null result. Nothing is stored here, so every get()
 * builds a separate Retrofit and API proxy from whatever the providers return.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.data.api.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class HttpModule_ProvideHttpApiFactory implements Factory<HttpApi> {
  private final HttpModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public HttpModule_ProvideHttpApiFactory(
      HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public HttpApi get() {
    return proxyProvideHttpApi(module, okHttpClientProvider.get(), builderProvider.get());
  }

  public static HttpModule_ProvideHttpApiFactory create(
      HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> builderProvider) {
    return new HttpModule_ProvideHttpApiFactory(module, okHttpClientProvider, builderProvider);
  }

  /**
   * Throws NullPointerException with the message if provideHttpApi returns null; the arguments are
   * passed client first, then builder, matching the module method.
   */
  public static HttpApi proxyProvideHttpApi(
      HttpModule instance, OkHttpClient okHttpClient, Retrofit.Builder builder) {
    return Preconditions.checkNotNull(
        instance.provideHttpApi(okHttpClient, builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
