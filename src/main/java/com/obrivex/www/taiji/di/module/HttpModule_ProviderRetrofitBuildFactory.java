package com.obrivex.www.taiji.di.module;

import b.m;

import dagger.a.c;
import dagger.a.f;

public final class HttpModule_ProviderRetrofitBuildFactory implements c<m.a_2> {
  private final HttpModule module;

  public HttpModule_ProviderRetrofitBuildFactory(HttpModule module) {
    this.module = module;
  }

  /**
   * Each get() call goes back to the module for a fresh value; this factory keeps nothing between
   * calls.
   */
  @Override
  public m.a_2 get() {
    return proxyProviderRetrofitBuild(module);
  }

  public static HttpModule_ProviderRetrofitBuildFactory create(HttpModule module) {
    return new HttpModule_ProviderRetrofitBuildFactory(module);
  }

  public static m.a_2 proxyProviderRetrofitBuild(HttpModule instance) {
    return f.a(
        instance.providerRetrofitBuild(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
