package com.obrivex.www.taiji.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HttpModule_ProviderRetrofitBuildFactory implements Factory<Retrofit.Builder> {
  private final HttpModule module;

  public HttpModule_ProviderRetrofitBuildFactory(HttpModule module) {
    this.module = module;
  }

  /**
   * Each get() call goes back to the module for a fresh value; this factory keeps nothing between
   * calls.
   */
  @Override
  public Retrofit.Builder get() {
    return proxyProviderRetrofitBuild(module);
  }

  public static HttpModule_ProviderRetrofitBuildFactory create(HttpModule module) {
    return new HttpModule_ProviderRetrofitBuildFactory(module);
  }

  public static Retrofit.Builder proxyProviderRetrofitBuild(HttpModule instance) {
    return Preconditions.checkNotNull(
        instance.providerRetrofitBuild(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
