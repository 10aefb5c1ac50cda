package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for OrderPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class OrderPresenterFactory implements Factory<OrderPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public OrderPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public OrderPresenter get() {
        OrderPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static OrderPresenter newInstance() {
        return new OrderPresenter();
    }
}
