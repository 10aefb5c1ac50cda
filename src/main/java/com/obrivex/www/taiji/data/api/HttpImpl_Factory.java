/*
 * Dagger factory that builds a new HttpImpl on each get(), taking the HttpApi from the injected
 * Provider at that moment. create wraps a provider, and newHttpImpl builds an HttpImpl directly
 * from an existing HttpApi.
 */
package com.obrivex.www.taiji.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpImpl_Factory implements Factory<HttpImpl> {
    private final Provider<HttpApi> httpApiProvider;

    public HttpImpl_Factory(Provider<HttpApi> httpApiProvider) {
        this.httpApiProvider = httpApiProvider;
    }

    @Override
    public HttpImpl get() {
        return new HttpImpl(httpApiProvider.get());
    }

    public static HttpImpl_Factory create(Provider<HttpApi> httpApiProvider) {
        return new HttpImpl_Factory(httpApiProvider);
    }

    public static HttpImpl newHttpImpl(HttpApi httpApi) {
        return new HttpImpl(httpApi);
    }
}
