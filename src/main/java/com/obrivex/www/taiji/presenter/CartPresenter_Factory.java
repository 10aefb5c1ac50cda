package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CartPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class CartPresenter_Factory implements Factory<CartPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public CartPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public CartPresenter get() {
        CartPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static CartPresenter newInstance() {
        return new CartPresenter();
    }
}
