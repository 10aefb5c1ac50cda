package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SellerOrderPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class SellerOrderPresenterFactory implements Factory<SellerOrderPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public SellerOrderPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public SellerOrderPresenter get() {
        SellerOrderPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static SellerOrderPresenter newInstance() {
        return new SellerOrderPresenter();
    }
}
