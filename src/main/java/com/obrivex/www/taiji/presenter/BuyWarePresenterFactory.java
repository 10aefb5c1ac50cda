package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for BuyWarePresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class BuyWarePresenterFactory implements Factory<BuyWarePresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public BuyWarePresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public BuyWarePresenter get() {
        BuyWarePresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static BuyWarePresenter newInstance() {
        return new BuyWarePresenter();
    }
}
